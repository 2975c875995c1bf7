// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, no permission test or usage message
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
