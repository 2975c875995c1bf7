/*
 * Bukkit plugin entry point that loads two YAML files, copies their values into static holders,
 * builds the team manager, and wires up the team command and listeners. Other classes reach the
 * loaded files and the manager through the getters here.
 */
package me.luca.ghastiqmc.teams;

import me.luca.ghastiqmc.teams.configs.Config;
import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.listeners.TeamListeners;
import me.luca.ghastiqmc.teams.luca.ConfigYml;
import me.luca.ghastiqmc.teams.team.TeamManager;
import me.luca.ghastiqmc.teams.team.commands.TeamCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class Teams extends JavaPlugin {

    private TeamManager teamManager;
    private ConfigYml config;
    private ConfigYml messages;

    @Override
    public void onEnable() {


        // Both files are loaded first because the Config and Messages constructors read them back
        // through getConfig and getMessages.
        config = new ConfigYml("config.yml", this);
        messages = new ConfigYml("messages.yml", this);

        new Config(this);
        new Messages(this);

        teamManager = new TeamManager(this);

        getCommand("team").setExecutor(new TeamCommand(this));

        getServer().getPluginManager().registerEvents(new TeamListeners(), this);
    }

    @Override
    public void onDisable() {
    }

    public TeamManager getTeamManager() {
        return teamManager;
    }

    /**
     * Overriding with ConfigYml as the return type means ConfigYml must be a subtype of Bukkit's
     * FileConfiguration.
     */
    @Override
    public ConfigYml getConfig() {
        return config;
    }

    public ConfigYml getMessages() {
        return messages;
    }

    public void setConfig(ConfigYml config) {
        this.config = config;
    }

    public void setMessages(ConfigYml messages) {
        this.messages = messages;
    }
}
