/*
 * Base for team subcommands: each one supplies its name, permission, usage lines and run body, and
 * shares helpers that send text through CC.t.
 */
package me.luca.ghastiqmc.teams.luca;

import java.util.List;

import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class Argument {

    public abstract String getName();

    public abstract List<String> usage();

    public abstract String getPermission();

    public abstract void run(CommandSender commandSender, String[] args);

    /**
     * Casts without checking, so callers must first make sure the sender is a Player, or a
     * ClassCastException follows.
     */
    protected Player getPlayer(CommandSender commandSender) {
        return (Player) commandSender;
    }

    public void sendMessage(CommandSender commandSender, String message) {
        commandSender.sendMessage(CC.t(message));
    }

    public void sendUsage(CommandSender commandSender) {
        for (String s : usage()) {
            sendMessage(commandSender, s);
        }
    }
}
