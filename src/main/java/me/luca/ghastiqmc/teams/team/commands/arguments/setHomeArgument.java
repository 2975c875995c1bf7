/*
 * Handles /team sethome: the leader of a team sets its home to where they currently stand; members
 * who are not the leader and players without a team get an error message instead.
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

public class setHomeArgument extends Argument {
    @Override
    public String getName() {
        return "sethome";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<String>();
        lines.add(CC.t("&c/team sethome"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.sethome";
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
        // Takes the player's location at the moment the command runs; the command reads no
        // arguments.
        team.updateHome(player.getLocation());
    }
}
