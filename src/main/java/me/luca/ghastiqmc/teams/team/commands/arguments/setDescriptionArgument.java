/*
 * Handles /team setdescription <text>. The leader's words after the subcommand become one
 * description, which goes to Team.updateDescription if it passes a length check.
 */
package me.luca.ghastiqmc.teams.team.commands.arguments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.luca.Argument;
import me.luca.ghastiqmc.teams.team.Team;
import me.luca.ghastiqmc.teams.team.TeamManager;
import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setDescriptionArgument extends Argument {
    @Override
    public String getName() {
        return "setdescription";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<String>();
        lines.add(CC.t("&c/team setdescription <description>"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.setdescription";
    }

    @Override
    public void run(CommandSender commandSender, String[] args) {
        Player player = getPlayer(commandSender);
        Team team = TeamManager.manager.getTeam(player);
        if(team == null) {
            player.sendMessage(Messages.notInTeam);
            return;
        }
        if(!team.isLeader(player.getUniqueId())) {
            player.sendMessage(Messages.leaderOnly);
            return;
        }

        if(args.length > 1) {
            // Joins args from index 1 with single spaces, e.g. [setdescription, Best, team] gives
            // "Best team".
            String description = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
            // The 30-character limit counts the joined text, spaces included; at 31 or more the
            // old description stays and only the sender is told.
            if(description.length() > 30) {
                player.sendMessage(CC.t("&fYour description &2can't &fbe longer than &230 chars&f!"));
                return;
            }
            team.updateDescription(description);
        } else {
            sendUsage(commandSender);
        }
    }
}
