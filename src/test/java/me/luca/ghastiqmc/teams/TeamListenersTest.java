/*
 * Feeds join, quit and hit lines to the server and checks what the listeners do: teammates hear of
 * joins and quits, and hits between teammates are cancelled.
 */
package me.luca.ghastiqmc.teams;

import java.util.List;

import me.luca.ghastiqmc.teams.configs.Messages;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TeamListenersTest extends ServerTest {

    @Test
    void teamMembersAreToldOfJoinsAndQuits() {
        // Dave, a new player without a team, is told so when he joins.
        assertHeard("Dave", "join Dave", Messages.notInTeam);
        redTeam();
        assertHeard("Alice", "quit Bob", "§fTeam member §2Bob §fleft the server!");

        run("join Bob");
        assertEquals(List.of("", "§2Red §7[2/2]", "§fDescription: §7No description was set!", "§fMembers: *§aAlice, §aBob",
                "§fBalance: §2$0", "", "§fTeam member §2Bob §fjoined the server!"), heard("Bob"));
        // Alice gets the two blank lines without the team info between them, then the join notice.
        assertEquals(List.of("", "", "§fTeam member §2Bob §fjoined the server!"), heard("Alice"));
    }

    @Test
    void friendlyFireIsCancelled() {
        redTeam();
        assertEquals("the hit was cancelled", run("hit Alice Bob"));
        assertEquals(List.of(Messages.damageTeamMember), heard("Alice"));
        // An arrow or hook counts as a hit by its shooter, so Bob shooting Alice is cancelled too.
        assertEquals("the hit was cancelled", run("hit Bob Alice arrow"));
        assertEquals(List.of(Messages.damageTeamMember), heard("Bob"));
        assertEquals("the hit was cancelled", run("hit Bob Alice hook"));
        assertEquals("the hit went through", run("hit Alice Carol arrow"));
        assertEquals(List.of(), heard("Alice"));
    }
}
