/*
 * Checks each /team subcommand by running lines of the form "<player> /team ..." and comparing
 * what a player heard from that one line, since run() first clears the messages of all three
 * players and the console. Refusals are matched against the Messages constants and successes
 * against literal §-coloured text. Some tests read the team directly from TeamManager.manager.
 * Every test except the last begins with Alice creating Red, often through redTeam().
 */
package me.luca.ghastiqmc.teams;

import java.util.List;

import me.luca.ghastiqmc.teams.configs.Config;
import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.team.Team;
import me.luca.ghastiqmc.teams.team.TeamManager;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TeamCommandTest extends ServerTest {

    @Test
    void createMakesTheCreatorLeaderAndRefusesBadNames() {
        run("Alice /team create Red");
        assertEquals(List.of("§fThe team §2Red §fwas created by §2Alice§f!"), heard("Carol"));
        run("Alice /team show");
        // Index 2 is the members line, after the name and description lines; the asterisk marks
        // the leader and §a marks an online member.
        assertEquals("§fMembers: *§aAlice", heard("Alice").get(2));

        assertHeard("Bob", "Bob /team create", "§c/team create <team>");
        // Two letters are refused while Red, with three, was accepted above, so the shortest
        // allowed name is three characters.
        assertHeard("Bob", "Bob /team create Re", Messages.nameToShort);
        // Seventeenletters1 has 17 characters, one more than the 16 in the default config that
        // TeamsTest edits.
        assertHeard("Bob", "Bob /team create Seventeenletters1", Messages.nameToLong);
        assertHeard("Bob", "Bob /team create Re#d", Messages.ilegalChar);
        assertHeard("Bob", "Bob /team create admin", Messages.ilegalName);
        // Red already exists, so the name clash ignores case.
        assertHeard("Bob", "Bob /team create red", Messages.teamExists);
        assertHeard("Alice", "Alice /team create Blue", Messages.inTeam);
    }

    @Test
    void disbandIsForTheLeaderAndRemovesTheTeam() {
        redTeam();
        assertHeard("Bob", "Bob /team disband", Messages.leaderOnly);
        assertHeard("Carol", "Alice /team disband", "§fThe team §2Red §fwas disbanded!");
        assertHeard("Bob", "Bob /team show", Messages.notInTeam);
    }

    @Test
    void inviteSendsAClickableInviteAndTellsTheTeam() {
        run("Alice /team create Red");
        assertHeard("Alice", "Alice /team invite Dave", Messages.playerNotFound);
        assertHeard("Alice", "Alice /team invite Alice", Messages.inviteSelf);

        run("Alice /team invite Bob");
        assertEquals(List.of("§fYou have been invited to §2Red§f!"), heard("Bob"));
        // run() clears messages but not components, so index 0 is the first component Bob ever
        // received: the invite, whose click runs the join command.
        assertEquals("/team join Red", server.getOfflinePlayer("Bob").components.get(0).getClickEvent().getValue());
        assertEquals(List.of("§2Bob §fwas invited to the team!"), heard("Alice"));

        assertHeard("Alice", "Alice /team invite Bob", Messages.alreadyInvited);
        run("Bob /team join Red");
        assertHeard("Bob", "Bob /team invite Carol", Messages.leaderOnly);
    }

    @Test
    void joinTakesAnInvitedPlayerByTeamOrMemberName() {
        run("Alice /team create Red");
        run("Alice /team invite Bob");
        assertHeard("Carol", "Carol /team join Blue", Messages.teamNotExists);
        assertHeard("Carol", "Carol /team join Red", Messages.notInvited);

        // A member's name works in place of the team name; Alice resolves to her team Red.
        assertHeard("Alice", "Bob /team join Alice", "§2Bob §fjoined the team!");
        run("Alice /team invite Carol");
        // Lowercase red still finds the team, and Bob, already a member, is told of the join.
        assertHeard("Bob", "Carol /team join red", "§2Carol §fjoined the team!");
        assertHeard("Carol", "Carol /team join Red", Messages.inTeam);
    }

    @Test
    void revokeInviteRefusesALaterJoin() {
        run("Alice /team create Red");
        run("Alice /team invite Bob");
        assertHeard("Alice", "Alice /team revokeinvite Bob", "§fThe invite of §2Bob §fwas revoked!");
        assertHeard("Bob", "Bob /team join Red", Messages.notInvited);
        // Once an invite is revoked it is gone, so a second revoke is refused.
        assertHeard("Alice", "Alice /team revokeinvite Bob", Messages.revokeNotInvited);
    }

    @Test
    void kickRemovesTheMemberFromTheTeam() {
        redTeam();
        assertHeard("Carol", "Carol /team kick Bob", Messages.notInTeam);
        assertHeard("Bob", "Bob /team kick Alice", Messages.leaderOnly);
        assertHeard("Alice", "Alice /team kick Dave", Messages.playerNotFound);
        // Carol is online but outside Red, which gives a different refusal than the unknown Dave
        // above.
        assertHeard("Alice", "Alice /team kick Carol", Messages.playerNotInFaction);
        assertHeard("Alice", "Alice /team kick Alice", Messages.kickSelf);

        run("Alice /team kick Bob");
        assertEquals(List.of("§2Bob §fwas kicked from the team!"), heard("Alice"));
        assertEquals(List.of(), heard("Bob"));
        run("Alice /team show");
        assertEquals("§fMembers: *§aAlice", heard("Alice").get(2));
    }

    @Test
    void showListsTheTeamWithOnlineAndOfflineMembers() {
        redTeam();
        // With Bob offline, the header counts 1 of 2 members online and lists him in grey §7
        // instead of green §a.
        run("quit Bob");
        List<String> info = List.of("§2Red §7[1/2]", "§fDescription: §7No description was set!",
                "§fMembers: *§aAlice, §7Bob", "§fBalance: §2$0");
        run("Alice /team show");
        assertEquals(info, heard("Alice"));
        // Naming the team lets a non-member see the same four lines.
        run("Carol /team show Red");
        assertEquals(info, heard("Carol"));
        assertHeard("Carol", "Carol /team show", Messages.notInTeam);
        assertHeard("Carol", "Carol /team show Blue", Messages.teamNotExists);
    }

    @Test
    void displayColorMarksOnlyThisTeamsMembers() {
        redTeam();
        run("Carol /team create Blue");
        Team red = TeamManager.manager.getTeamByName("Red");
        // Bob, a fellow member, gets teamRelation; Carol, who leads Blue, gets enemyRelation.
        assertEquals(Config.teamRelation, red.getDisplayColor(server.getOfflinePlayer("Bob")));
        assertEquals(Config.enemyRelation, red.getDisplayColor(server.getOfflinePlayer("Carol")));
    }

    @Test
    void setHomeTakesTheLeadersLocation() {
        redTeam();
        assertHeard("Bob", "Alice /team sethome", "§fThe team home was updated!");
        // assertSame requires the home to be Alice's very Location object, not merely an equal
        // one.
        assertSame(server.getOfflinePlayer("Alice").getLocation(),
                TeamManager.manager.getTeamByName("Red").getHome());
        assertHeard("Bob", "Bob /team sethome", Messages.leaderOnly);
    }

    @Test
    void setDescriptionShowsInTheTeamInfo() {
        run("Alice /team create Red");
        run("Alice /team setdescription We build castles");
        run("Alice /team show");
        assertEquals("§fDescription: §7We build castles", heard("Alice").get(1));
        // 20 letters, a space and 10 letters make 31 characters, one over the 30 allowed.
        assertHeard("Alice", "Alice /team setdescription " + "x".repeat(20) + " " + "x".repeat(10),
                "§fYour description §2can't §fbe longer than §230 chars§f!");
    }

    @Test
    void unknownArgumentsAndMissingPermissionsAreRefused() {
        // An unknown argument falls back to the command list, whose first line is the heading.
        run("Alice /team frobnicate");
        assertEquals("§2§lTeam commands", heard("Alice").get(0));
        // With team.create denied, the argument is refused and no team exists afterwards.
        run("perm Alice team.create false");
        assertHeard("Alice", "Alice /team create Red", "§cYou don't have permission to use this argument!");
        assertTrue(TeamManager.manager.getTeams().isEmpty());
    }
}
