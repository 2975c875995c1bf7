/*
 * Checks the plugin's start-up. Its bundled config.yml and messages.yml are written unchanged into
 * plugins/Teams, /team alone lists the commands, the console is refused, and a config edited on
 * disk takes effect at the next start.
 */
package me.luca.ghastiqmc.teams;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TeamsTest extends ServerTest {

    @Test
    void startsFromItsPluginYmlWithItsDefaultFiles() throws Exception {
        File dataFolder = new File(plugins, "Teams");
        for (String name : List.of("config.yml", "messages.yml")) {
            assertEquals(new String(getClass().getClassLoader().getResourceAsStream(name).readAllBytes()),
                    Files.readString(new File(dataFolder, name).toPath()));
        }

        run("Alice /team");
        // The heading plus nine command lines make ten.
        assertEquals(10, heard("Alice").size());
        assertEquals("§2§lTeam commands", heard("Alice").get(0));
        assertEquals("§f/team setdescription <description>", heard("Alice").get(9));
        assertHeard("console", "/team create Red", "§cThis command is only for players!");

        File config = new File(dataFolder, "config.yml");
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("MAX-NAME-LENGTH: 16", "MAX-NAME-LENGTH: 4"));
        // A new StandInServer on the same folder starts the plugin again, which reads the edited
        // file.
        server = new StandInServer(plugins);
        run("join Alice");
        // Green's 5 letters now exceed the limit of 4.
        assertHeard("Alice", "Alice /team create Green", "§cThat team name is too long!");
    }
}
