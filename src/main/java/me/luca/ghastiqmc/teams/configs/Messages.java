/*
 * Reads player-facing text from messages.yml into public static fields, the same way Config does
 * for settings. Most single strings are passed through CC.t once at load time, while list entries
 * are stored as read; usage lists reach players through Argument.sendUsage, and the join listener
 * sends teamInfo line by line, both applying CC.t per line. The constructor must run after Teams
 * has set its messages file, and running it again replaces every field.
 */
package me.luca.ghastiqmc.teams.configs;

import java.util.List;

import me.luca.ghastiqmc.teams.Teams;
import me.luca.ghastiqmc.teams.luca.ConfigYml;
import me.luca.ghastiqmc.teams.utils.CC;

public class Messages {

    public static String updateDescription, updateHome, updateOwner, updateName, removeMember, addMember, nameToShort, nameToLong, ilegalChar, ilegalName;
    public static String removeInvite, addInvite;
    /**
     * Each list holds one entry per output line, so the number of lines sent equals the number of
     * entries in the YAML list.
     */
    public static List<String> teamInfo, discordTeamInfo, usageFaction, usageCreate, usageUpdateName, usageUpdateOwner, usageUpdateDescription;
    public static String inTeam, notInTeam, teamExists, teamNotExists, teamCreated, teamDisbanded, leaderOnly, teamJoin, teamQuit, damageTeamMember;
    public static String notInvited, alreadyInvited, inviteSelf, leaveOwner, playerNotFound, revokeNotInvited, playerNotInFaction, kickSelf;

    public Messages(Teams instance) {
        ConfigYml cfile = instance.getMessages();

        // These seven entries (updateDescription through addMember, including removeInvite) are
        // stored exactly as read, without CC.t, unlike the strings further down.
        updateDescription = cfile.getString("TEAM.UPDATE-DESCRIPTION");
        updateHome = cfile.getString("TEAM.UPDATE-HOME");
        updateOwner = cfile.getString("TEAM.UPDATE-OWNER");
        updateName = cfile.getString("TEAM.UPDATE-NAME");
        removeMember = cfile.getString("TEAM.REMOVE-MEMBER");
        removeInvite = cfile.getString("TEAM.REMOVE-INVITE");
        addMember = cfile.getString("TEAM.ADD-MEMBER");
        addInvite = CC.t(cfile.getString("TEAM.ADD-INVITE"));
        nameToShort = CC.t(cfile.getString("TEAM.NAME-TO-SHORT"));
        nameToLong = CC.t(cfile.getString("TEAM.NAME-TO-LONG"));
        ilegalChar = CC.t(cfile.getString("TEAM.ILEGAL-CHAR"));
        ilegalName = CC.t(cfile.getString("TEAM.ILEGAL-NAME"));

        teamInfo = cfile.getStringList("TEAM.TEAM-INFO");
        discordTeamInfo = cfile.getStringList("TEAM.DISCORD-TEAM-INFO");

        usageUpdateName = cfile.getStringList("TEAM.USAGE-UPDATE-NAME");
        usageUpdateOwner = cfile.getStringList("TEAM.USAGE-UPDATE-OWNER");
        usageUpdateDescription = cfile.getStringList("TEAM.USAGE-UPDATE-DESCRIPTION");

        // TeamListeners replaces the <player> placeholder in teamJoin and teamQuit with the
        // player's name when sending, so the stored text must keep that placeholder.
        inTeam = CC.t(cfile.getString("TEAM.ALREADY-IN-TEAM"));
        notInTeam = CC.t(cfile.getString("TEAM.NOT-IN-TEAM"));
        teamExists = CC.t(cfile.getString("TEAM.TEAM-ALREADY-EXISTS"));
        teamNotExists = CC.t(cfile.getString("TEAM.TEAM-DOESNT-EXIST"));
        teamCreated = CC.t(cfile.getString("TEAM.TEAM-CREATED"));
        teamDisbanded = CC.t(cfile.getString("TEAM.TEAM-DISBANDED"));
        teamJoin = CC.t(cfile.getString("TEAM.TEAM-JOIN"));
        teamQuit = CC.t(cfile.getString("TEAM.TEAM-QUIT"));
        // The key is DAMAGE-TEAM-MEMBERS in the plural while the field name is singular; the YAML
        // file has to use the plural key.
        damageTeamMember = CC.t(cfile.getString("TEAM.DAMAGE-TEAM-MEMBERS"));

        usageCreate = cfile.getStringList("TEAM.USAGE-CREATE");
        usageFaction = cfile.getStringList("TEAM.USAGE");
        leaderOnly = CC.t(cfile.getString("TEAM.LEADER-ONLY"));

        notInvited = CC.t(cfile.getString("TEAM.NOT-INVITED"));
        alreadyInvited = CC.t(cfile.getString("TEAM.ALREADY-INVITED"));
        inviteSelf = CC.t(cfile.getString("TEAM.INVITE-SELF"));
        leaveOwner = CC.t(cfile.getString("TEAM.LEAVE-OWNER"));
        playerNotFound = CC.t(cfile.getString("TEAM.PLAYER-NOT-FOUND"));
        revokeNotInvited = CC.t(cfile.getString("TEAM.REVOKE-NOT-INVITED"));
        playerNotInFaction = CC.t(cfile.getString("TEAM.PLAYER-NOT-IN-FACTION"));
        kickSelf = CC.t(cfile.getString("TEAM.KICK-SELF"));
    }
}
