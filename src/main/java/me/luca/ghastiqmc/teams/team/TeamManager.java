/*
 * Keeps every team in memory in one map keyed by team id and answers lookups by member, by team
 * name, by player-or-team name and by id. The constructor publishes the instance in the static
 * manager field, which each command argument reads, so it must be built before any team command
 * runs. Lookups scan the map and return the first match or null. Name validation reports the first
 * failed rule to the player as a message.
 */
package me.luca.ghastiqmc.teams.team;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.luca.ghastiqmc.teams.Teams;
import me.luca.ghastiqmc.teams.configs.Config;
import me.luca.ghastiqmc.teams.configs.Messages;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class TeamManager {

    /**
     * Assigned by the constructor; a second construction replaces the instance the commands see.
     */
    public static TeamManager manager;

    private Teams instance;
    private Map<UUID, Team> teams;

    public TeamManager(Teams instance) {
        manager = this;

        this.instance = instance;
        this.teams = new HashMap<>();
    }

    /**
     * Scans every team and returns the first one that lists the player's UUID as a member, or null
     * when none does.
     */
    public Team getTeam(OfflinePlayer player) {
        for(UUID id : this.teams.keySet()) {
            Team team = this.teams.get(id);
            if(team.isMember(player.getUniqueId())) {
                return team;
            }
        }
        return null;
    }

    /**
     * Tries the text as a player name first: if that player has played before and belongs to a
     * team, that team wins. Otherwise it falls back to a case-insensitive team-name match, so
     * "Steve" returns the team Steve is in even when another team is named "Steve".
     */
    public Team getTeam(String name) {
        OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(name);
        if(offlinePlayer.hasPlayedBefore() && getTeam(offlinePlayer) != null) {
            return getTeam(offlinePlayer);
        }

        for(UUID id : this.teams.keySet()) {
            Team team = this.teams.get(id);
            if(team.getName().equalsIgnoreCase(name)) {
                return team;
            }
        }
        return null;
    }

    /**
     * Matches team names only, ignoring case, so "red" finds "Red"; player names are never
     * consulted.
     */
    public Team getTeamByName(String name) {
        for(UUID id : this.teams.keySet()) {
            Team team = this.teams.get(id);
            if(team.getName().equalsIgnoreCase(name)) {
                return team;
            }
        }
        return null;
    }

    public Team getTeam(UUID id) {
        return this.teams.get(id);
    }

    /**
     * Checks run in order (minimum length, maximum length, each character, whole-name list), and
     * only the first failure is messaged; with a minimum of 3, "ab" is rejected as too short
     * before its characters are examined.
     */
    public boolean isNameLegal(String name, Player player) {
        if(name.length() < Config.minChar) {
            player.sendMessage(Messages.nameToShort);
            return false;
        }
        if(name.length() > Config.maxChar) {
            player.sendMessage(Messages.nameToLong);
            return false;
        }
        char[] chars = name.toCharArray();
        for(char c : chars) {
            if(Config.ilegalChars.contains(c)) {
                player.sendMessage(Messages.ilegalChar);
                return false;
            }
        }
        if(Config.ilegalNames.contains(name)) {
            player.sendMessage(Messages.ilegalName);
            return false;
        }
        return true;
    }

    public Teams getInstance() {
        return instance;
    }

    /**
     * Returns the live map itself, so callers such as team creation add entries to it directly.
     */
    public Map<UUID, Team> getTeams() {
        return teams;
    }

}
