/*
 * Handles the team show subcommand: it finds a team either by the name given after the subcommand
 * or by the sender's own membership, then sends each line of that team's info to the player,
 * stopping with a message if no team is found.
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

public class showArgument extends Argument {


    @Override
    public String getName() {
        return "show";
    }

    @Override
    public List<String> usage() {
        List<String> lines = new ArrayList<>();
        lines.add(CC.t("&c/team show <team>"));
        return lines;
    }

    @Override
    public String getPermission() {
        return "team.show";
    }

    @Override
    public void run(CommandSender commandSender, String[] args) {
        Player player = getPlayer(commandSender);


        // The name is read from args[1], so any length above one counts as naming a team;
        // arguments past the second are ignored.
        if (args.length > 1) {
            Team team = TeamManager.manager.getTeam(args[1]);

            // A lookup by name that returns null means no such team, so nothing is shown.
            if (team == null) {
                player.sendMessage(Messages.teamNotExists);
                return;
            }


            for (String s : team.getTeamInfo())
                player.sendMessage(CC.t(s));

        } else {

            // Without a name, the player's own team is shown; null here means the player belongs
            // to none.
            Team team = TeamManager.manager.getTeam(player);
            if (team == null) {
                player.sendMessage(Messages.notInTeam);
                return;
            }


            for (String s : team.getTeamInfo())
                player.sendMessage(CC.t(s));

        }


    }
}
