/*
 * Handles /team join: a player outside any team joins the named team, but only if that team has
 * invited them.
 */
package me.luca.ghastiqmc.teams.team.commands.arguments;

import java.util.ArrayList;
import java.util.List;

import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.luca.Argument;
import me.luca.ghastiqmc.teams.team.Team;
import me.luca.ghastiqmc.teams.team.TeamManager;
import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class joinArgument extends Argument {
    @Override
    public String getName() {
        return "join";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<String>();
        lines.add(CC.t("&c/team join <team>"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.join";
    }

    @Override
    public void run(CommandSender commandSender, String[] args) {
        Player player = getPlayer(commandSender);
        // A player already in a team cannot join another until they leave it.
        Team team = TeamManager.manager.getTeam(player);
        if(team != null) {
            player.sendMessage(Messages.inTeam);
            return;
        }

        if(args.length > 1) {
            // Goes through the player-or-team lookup, so naming a member of a team, for example
            // "Steve", targets Steve's team just like its team name would.
            Team joining = TeamManager.manager.getTeam(args[1]);
            if(joining == null) {
                player.sendMessage(Messages.teamNotExists);
                return;
            }
            // The invitation check uses the joiner's UUID, so it holds across name changes.
            if(!joining.isInvited(player.getUniqueId())) {
                player.sendMessage(Messages.notInvited);
                return;
            }
            joining.addMember(player.getUniqueId());
        } else {
            sendUsage(commandSender);
        }

    }
}
