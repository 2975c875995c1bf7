// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.command;

public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
