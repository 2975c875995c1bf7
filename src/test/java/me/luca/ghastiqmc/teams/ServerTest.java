package me.luca.ghastiqmc.teams;

import java.io.File;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

// Starts the plugin in the stand-in server, with Alice, Bob and Carol online
abstract class ServerTest {

    /**
     * JUnit gives each test a fresh folder, so the plugin writes its default files anew every time
     */
    @TempDir
    File plugins;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(plugins);
        run("join Alice");
        run("join Bob");
        run("join Carol");
    }

    // Carries out a console line; heard() then gives what each received from it
    String run(String line) {
        // Only these three are cleared; any other player keeps what earlier lines sent him
        for (String name : List.of("Alice", "Bob", "Carol")) {
            server.getOfflinePlayer(name).messages.clear();
        }
        server.console.messages.clear();
        return server.run(line);
    }

    List<String> heard(String name) {
        return name.equals("console") ? server.console.messages : server.getOfflinePlayer(name).messages;
    }

    void assertHeard(String name, String line, String... messages) {
        run(line);
        // The console line names the failing step in the assertion message
        assertEquals(List.of(messages), heard(name), line);
    }

    // Alice leads the team Red, which Bob has joined
    void redTeam() {
        run("Alice /team create Red");
        run("Alice /team invite Bob");
        run("Bob /team join Red");
    }
}
