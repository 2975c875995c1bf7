/*
 * Base class for plugin commands: it holds the plugin instance, an optional permission node and a
 * player-only flag, and gives subclasses check() to gate and dispatch a call. check() turns away
 * non-players when the flag is set, senders without the permission, and empty args when usage() is
 * non-null. Otherwise it matches args[0] case-insensitively against arguments() and runs that
 * argument.
 */
package me.luca.ghastiqmc.teams.luca;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import me.luca.ghastiqmc.teams.Teams;
import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Getter @Setter
public abstract class Command implements CommandExecutor {
    protected Teams instance;
    protected String permission;
    protected boolean playerOnly;

    public abstract List<String> usage();

    protected abstract List<Argument> arguments();

    public Command(Teams instance) {
        this.instance = instance;
        // permission stays null here, which check() treats as no permission needed.
        playerOnly = false;
    }

    public void sendMessage(CommandSender commandSender, String message) {
        commandSender.sendMessage(CC.t(message));
    }

    public void sendUsage(CommandSender commandSender) {
        for (String s : usage()) {
            sendMessage(commandSender, s);
        }
    }

    public boolean isPlayerOnly() {
        return playerOnly;
    }

    public abstract boolean onCommand(CommandSender commandSender, org.bukkit.command.Command command, String label, String[] args);

    protected boolean check(CommandSender commandSender, String[] args) {
        if (isPlayerOnly()) {
            if (!(commandSender instanceof Player)) {
                sendMessage(commandSender, "&cThis command is only for players!");
                return false;
            }
        }

        if (permission != null) {
            if (!commandSender.hasPermission(permission)) {
                sendMessage(commandSender, "&cYou don't have permission to perform this command!");
                return false;
            }
        }

        // A null usage() lets a call with no args through to the final true.
        if (usage() != null) {
            if (args.length == 0) {
                sendUsage(commandSender);
                return false;
            }
        }

        if (args.length > 0) {
            for (Argument argument : arguments()) {
                if (argument.getName().equalsIgnoreCase(args[0])) {
                    if (commandSender.hasPermission(argument.getPermission())) {
                        argument.run(commandSender, args);
                        // check() returns false even after running an argument, so true means only
                        // that no args were given and every gate passed.
                        return false;
                    }

                    sendMessage(commandSender, "&cYou don't have permission to use this argument!");
                    return false;
                }
            }

            // Reached when args[0] matches no argument name, e.g. "/cmd foo" with no "foo"
            // argument.
            sendUsage(commandSender);
            return false;
        }
        return true;
    }

}
