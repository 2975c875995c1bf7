/*
 * Handles /team kick: the team leader removes a named player from their own team after checks on
 * the sender's team, leadership, the target's existence, membership and self-kick.
 */
package me.luca.ghastiqmc.teams.team.commands.arguments;

import java.util.ArrayList;
import java.util.List;

import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.luca.Argument;
import me.luca.ghastiqmc.teams.team.Team;
import me.luca.ghastiqmc.teams.team.TeamManager;
import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kickArgument extends Argument {
    @Override
    public String getName() {
        return "kick";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<String>();
        lines.add(CC.t("&c/team kick <player>"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.kick";
    }

    @Override
    public void run(CommandSender commandSender, String[] args) {
        Player player = getPlayer(commandSender);
        Team team = TeamManager.manager.getTeam(player);
        // Sender checks come first, so anyone not leading a team is refused even when the target
        // name is bad.
        if (team == null) {
            player.sendMessage(Messages.notInTeam);
            return;
        }
        if (!team.isLeader(player.getUniqueId())) {
            player.sendMessage(Messages.leaderOnly);
            return;
        }

        if (args.length > 1) {
            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[1]);
            // Names of players never seen on the server are rejected before membership is tested.
            if(!offlinePlayer.hasPlayedBefore()) {
                player.sendMessage(Messages.playerNotFound);
                return;
            }

            // Only members of the leader's own team can be removed; members of other teams get the
            // not-in-team message.
            if (!team.isMember(offlinePlayer.getUniqueId())) {
                player.sendMessage(Messages.playerNotInFaction);
                return;
            }

            // Compares the UUID strings, so the leader naming themselves passes the membership
            // check above and is stopped here.
            if(offlinePlayer.getUniqueId().toString().equalsIgnoreCase(player.getUniqueId().toString())) {
                player.sendMessage(Messages.kickSelf);
                return;
            }
            team.removeMember(offlinePlayer.getUniqueId());
        } else {
            sendUsage(commandSender);
        }
    }
}
