// Stand-in for the Bukkit server: loads the plugin from its plugin.yml as a server does,
// keeps the players, and lets a user type their actions at a console, one a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {

    public static final String USAGE = "usage: join NAME | quit NAME | NAME /team ARGS | /team ARGS"
            + " | hit DAMAGER VICTIM [arrow|hook] | perm NAME PERMISSION true|false";

    public final Sender console = new Sender("console");

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Boolean> permissionDefaults = new HashMap<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final JavaPlugin plugin;

    // Loads the plugin that plugin.yml on the classpath names, with its data folder in pluginsFolder, and enables it
    @SuppressWarnings("unchecked")
    public StandInServer(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<String, Object>) description.get("commands")).keySet()
                .forEach(name -> commands.put(name.toLowerCase(), new PluginCommand()));
        ((Map<String, Map<String, Object>>) description.get("permissions"))
                .forEach((name, permission) -> permissionDefaults.put(name, Boolean.TRUE.equals(permission.get("default"))));

        Bukkit.setServer(this);
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("target/plugins"));
        System.out.println(USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                String reply = server.run(line);
                if (reply != null) {
                    System.out.println(reply);
                }
            }
        }
        server.plugin.onDisable();
    }

    // Carries out one console line; answers what the console itself prints, or null
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")) {
            return dispatch(console, words);
        }
        if (words.length > 1 && words[1].startsWith("/")) {
            StandInPlayer player = players.get(words[0].toLowerCase());
            if (player == null || !player.online) {
                return words[0] + " is not online";
            }
            return dispatch(player, Arrays.copyOfRange(words, 1, words.length));
        }
        if (words.length == 2 && words[0].equals("join")) {
            StandInPlayer player = getOfflinePlayer(words[1]);
            player.online = true;
            // This is set before the join event fires, so a plugin sees true even on a first join,
            // where Bukkit reports false.
            player.playedBefore = true;
            pluginManager.callEvent(new PlayerJoinEvent(player));
            return null;
        }
        if (words.length == 2 && words[0].equals("quit")) {
            StandInPlayer player = getOfflinePlayer(words[1]);
            if (!player.online) {
                return words[1] + " is not online";
            }
            pluginManager.callEvent(new PlayerQuitEvent(player));
            player.online = false;
            return null;
        }
        if (words.length == 4 && words[0].equals("perm") && words[3].matches("true|false")) {
            getOfflinePlayer(words[1]).permissions.put(words[2], Boolean.parseBoolean(words[3]));
            return null;
        }
        if (words[0].equals("hit") && (words.length == 3 || words.length == 4 && words[3].matches("arrow|hook"))) {
            StandInPlayer damager = getOfflinePlayer(words[1]);
            StandInPlayer victim = getOfflinePlayer(words[2]);
            if (!damager.online || !victim.online) {
                return "both players must be online";
            }
            Entity hitBy = damager;
            if (words.length == 4) {
                hitBy = words[3].equals("arrow") ? (Arrow) () -> damager : (FishHook) () -> damager;
            }
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(hitBy, victim);
            pluginManager.callEvent(event);
            return event.isCancelled() ? "the hit was cancelled" : "the hit went through";
        }
        return USAGE;
    }

    private String dispatch(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            return "Unknown command: /" + label;
        }
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public List<StandInPlayer> getOnlinePlayers() {
        return players.values().stream().filter(player -> player.online).collect(Collectors.toList());
    }

    @Override
    public StandInPlayer getOfflinePlayer(UUID id) {
        return players.values().stream().filter(player -> player.id.equals(id)).findFirst().orElse(null);
    }

    // A name never seen gives a player that hasn't played before
    @Override
    public StandInPlayer getOfflinePlayer(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new StandInPlayer(name));
    }

    @Override
    public Player getPlayer(UUID id) {
        StandInPlayer player = getOfflinePlayer(id);
        return player != null && player.online ? player : null;
    }

    public static class Sender implements CommandSender {

        public final List<String> messages = new ArrayList<>();
        protected final String name;

        Sender(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            messages.add(message);
            System.out.println("[" + name + "] " + message);
        }

        /**
         * The console holds every permission here, while in Bukkit it acts as an operator, so a
         * permission whose default is false is still refused.
         */
        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    }

    public class StandInPlayer extends Sender implements Player {

        public final List<BaseComponent> components = new ArrayList<>();
        private final Map<String, Boolean> permissions = new HashMap<>();
        private final Location location = new Location(0, 64, 0);
        private final UUID id;
        private boolean playedBefore, online;

        StandInPlayer(String name) {
            super(name);
            // The UUID that a server in offline mode gives the name
            id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Only a plugin.yml default of true grants a permission here, while Bukkit also grants a
         * default of not op to players who are not operators.
         */
        @Override
        public boolean hasPermission(String permission) {
            return permissions.getOrDefault(permission, permissionDefaults.getOrDefault(permission, false));
        }

        @Override
        public void sendMessage(BaseComponent component) {
            components.add(component);
            sendMessage(component.toPlainText());
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public UUID getUniqueId() {
            return id;
        }

        @Override
        public boolean hasPlayedBefore() {
            return playedBefore;
        }

        @Override
        public boolean isOnline() {
            return online;
        }

        @Override
        public Player getPlayer() {
            return online ? this : null;
        }

        /**
         * Every player stands at the same fixed spot, and this hands out the one shared object,
         * unlike Bukkit, which returns a fresh copy of the player's current location each call.
         */
        @Override
        public Location getLocation() {
            return location;
        }
    }
}
