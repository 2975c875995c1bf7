/*
 * Registers the player-only /team command and lists its subcommand handlers: create, disband,
 * invite, join, revoke invite, show, kick, sethome and setdescription. The handlers shown read
 * their parameter from args[1], and several use Player methods on the sender. Handling of the raw
 * command goes to the inherited check method with the sender and the full argument array.
 */
package me.luca.ghastiqmc.teams.team.commands;

import java.util.ArrayList;
import java.util.List;

import me.luca.ghastiqmc.teams.Teams;
import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.luca.Argument;
import me.luca.ghastiqmc.teams.luca.Command;
import me.luca.ghastiqmc.teams.team.commands.arguments.InviteArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.RevokeInviteArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.createArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.disbandArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.joinArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.kickArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.setDescriptionArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.setHomeArgument;
import me.luca.ghastiqmc.teams.team.commands.arguments.showArgument;

import org.bukkit.command.CommandSender;

public class TeamCommand extends Command {

    public TeamCommand(Teams instance) {
        super(instance);
        // The handlers shown treat the sender as a Player, which this flag is meant to guarantee.
        this.setPlayerOnly(true);
    }

    @Override
    public List<String> usage() {
        return Messages.usageFaction;
    }

    @Override
    protected List<Argument> arguments() {
        // A new list of new handler objects is built on each call.
        List<Argument> arguments = new ArrayList<>();
        arguments.add(new createArgument());
        arguments.add(new disbandArgument());


        arguments.add(new InviteArgument());
        arguments.add(new joinArgument());
        arguments.add(new RevokeInviteArgument());


        arguments.add(new showArgument());


        arguments.add(new kickArgument());
        arguments.add(new setHomeArgument());
        arguments.add(new setDescriptionArgument());

        return arguments;
    }

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        // Always returns false once check has handled the sender and arguments.
        check(sender, args);
        return false;
    }


}
