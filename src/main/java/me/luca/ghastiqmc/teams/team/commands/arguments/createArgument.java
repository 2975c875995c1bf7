/*
 * Handles /team create: a player outside any team founds a new team under the given name, with
 * their own UUID passed to the Team constructor, and the team is stored in the manager's map under
 * its team id.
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

public class createArgument extends Argument {
    @Override
    public String getName() {
        return "create";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<String>();
        lines.add(CC.t("&c/team create <team>"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.create";
    }

    @Override
    public void run(CommandSender commandSender, String[] args) {
        Player player = getPlayer(commandSender);
        // Refuses before reading any argument, so a player already in a team gets the in-team
        // message even without a name.
        if(TeamManager.manager.getTeam(player) != null) {
            player.sendMessage(Messages.inTeam);
            return;
        }

        if (args.length > 1) {
            String teamName = args[1];
            // Taken names are reported before legality is checked; the lookup ignores case, so
            // "Red" blocks "red".
            if(TeamManager.manager.getTeamByName(teamName) != null) {
                player.sendMessage(Messages.teamExists);
                return;
            }

            if(!TeamManager.manager.isNameLegal(teamName, player)) {
                return;
            }

            Team team = new Team(teamName, player.getUniqueId());
            // Keyed by the team's own id, so getTeam(UUID) can find it later.
            TeamManager.manager.getTeams().put(team.getTeamId(), team);

        } else {
            sendUsage(commandSender);
        }
    }
}
