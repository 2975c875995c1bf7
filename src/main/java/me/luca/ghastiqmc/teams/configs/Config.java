/*
 * Copies settings from config.yml into public static fields, so any class can read them without a
 * plugin reference. The constructor does the copying, so the fields hold Java defaults (0, false,
 * null) until it runs, and constructing it again overwrites every field with the file's current
 * values.
 */
package me.luca.ghastiqmc.teams.configs;

import java.util.List;

import me.luca.ghastiqmc.teams.Teams;
import me.luca.ghastiqmc.teams.luca.ConfigYml;

public class Config {

    public static int minChar, maxChar, startingBalance, maxMembers;
    public static List<Character> ilegalChars;
    public static List<String> ilegalNames;
    public static String enemyRelation, teamRelation, offlineColor, onlineColor;
    public static boolean onJoinInfo, discordEnabled, lunarApiEnabled, chatEnabled;
    public static String botToken, commandPrefix, chatFormat;

    public Config(Teams instance) {
        // Requires Teams.getConfig to already return the loaded file, which onEnable ensures by
        // creating the ConfigYml before this object.
        ConfigYml cfile = instance.getConfig();

        discordEnabled = cfile.getBoolean("DISCORD.ENABLED");
        botToken = cfile.getString("DISCORD.BOT-TOKEN");
        commandPrefix = cfile.getString("DISCORD.COMMAND-PREFIX");

        lunarApiEnabled = cfile.getBoolean("LUNAR-API.ENABLED");

        chatEnabled = cfile.getBoolean("CHAT.ENABLED");
        chatFormat = cfile.getString("CHAT.MESSAGE-FORMAT");

        maxMembers = cfile.getInt("TEAM.MAX-MEMBERS");
        minChar = cfile.getInt("TEAM.MIN-NAME-LENGTH");
        maxChar = cfile.getInt("TEAM.MAX-NAME-LENGTH");
        startingBalance = cfile.getInt("TEAM.STARTING-BALANCE");

        teamRelation = cfile.getString("TEAM.TEAM-RELATION-COLOR");
        enemyRelation = cfile.getString("TEAM.ENEMY-RELATION-COLOR");
        offlineColor = cfile.getString("TEAM.OFFLINE-COLOR");
        onlineColor = cfile.getString("TEAM.ONLINE-COLOR");

        ilegalChars = cfile.getCharacterList("TEAM.ILEGAL-CHARS");
        ilegalNames = cfile.getStringList("TEAM.ILEGAL-NAMES");

        // ON-JOIN-INFO sits at the root of the file, unlike the other keys, which live under the
        // DISCORD, LUNAR-API, CHAT or TEAM sections.
        onJoinInfo = cfile.getBoolean("ON-JOIN-INFO");
    }
}
