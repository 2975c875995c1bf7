/*
 * Holds one team's in-memory state and announces each change to the members who are online. The
 * constructor makes the owner the first member and broadcasts the new team server-wide. Later
 * mutators change a field and then call sendMessage. Display helpers rebuild the member list, the
 * online count and the info lines from the current members on every call.
 */
package me.luca.ghastiqmc.teams.team;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.UUID;

import me.luca.ghastiqmc.teams.configs.Config;
import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.utils.CC;
import me.luca.ghastiqmc.teams.utils.Utils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Team {

    private UUID teamId;
    private String name;
    private UUID owner;

    /**
     * Includes the owner; nothing here prevents duplicate ids.
     */
    private List<UUID> members;
    private List<UUID> invites;

    private List<UUID> teamChat;

    private Location home;

    private String description;

    private int balance;


    /**
     * The balance starts at Config.startingBalance, the description starts at a fixed placeholder,
     * and the id is random and never reassigned. The broadcast fills <player> with the owner's
     * name and <team> with teamName.
     */
    public Team(String teamName, UUID ownerId) {
        this.name = teamName;
        this.owner = ownerId;
        this.members = new ArrayList<UUID>();
        this.invites = new ArrayList<UUID>();
        this.teamChat = new ArrayList<UUID>();

        this.members.add(ownerId);
        this.teamId = UUID.randomUUID();
        this.balance = Config.startingBalance;
        this.description = "No description was set!";

        Utils.Broadcast(Messages.teamCreated.replace("<player>", Bukkit.getOfflinePlayer(ownerId).getName()).replace("<team>", teamName));
    }


    public boolean isMember(UUID playerId) {
        return members.contains(playerId);
    }

    public boolean isInvited(UUID playerId) {
        return invites.contains(playerId);
    }

    public boolean isLeader(UUID playerId) {
        // Compares the string forms of the two UUIDs, ignoring case; a null playerId throws
        // NullPointerException.
        return owner.toString().equalsIgnoreCase(playerId.toString());
    }

    public String getDescription() {
        return description;
    }

    /**
     * Like the other update methods, stores the value without checks and then notifies online
     * members.
     */
    public void updateDescription(String newDescription) {
        this.description = newDescription;
        sendMessage(Messages.updateDescription);
    }

    public void updateHome(Location newHome) {
        this.home = newHome;
        sendMessage(Messages.updateHome);
    }

    public void updateOwner(UUID newOwner) {
        this.owner = newOwner;
        sendMessage(Messages.updateOwner);
    }

    /**
     * Checks run in order, and the first failure messages only the given player and leaves the
     * name unchanged: below Config.minChar, above Config.maxChar, any character in
     * Config.ilegalChars, then a match in Config.ilegalNames. With minChar 3, "ab" stops at the
     * first check.
     */
    public void updateName(String newName, Player player) {
        if(newName.length() < Config.minChar) {
            player.sendMessage(Messages.nameToShort);
            return;
        }
        if(newName.length() > Config.maxChar) {
            player.sendMessage(Messages.nameToLong);
            return;
        }
        char[] chars = newName.toCharArray();
        for(char c : chars) {
            if(Config.ilegalChars.contains(c)) {
                player.sendMessage(Messages.ilegalChar);
                return;
            }
        }
        if(Config.ilegalNames.contains(newName)) {
            player.sendMessage(Messages.ilegalName);
            return;
        }

        this.name = newName;
        sendMessage(Messages.updateName);
    }


    /**
     * The notice goes out even when the id was not in the list, since ArrayList.remove then just
     * returns false.
     */
    public void removeMember(UUID playerId) {
        this.members.remove(playerId);
        sendMessage(Messages.removeMember.replace("<player>", Bukkit.getOfflinePlayer(playerId).getName()));
    }

    public void removeInvite(UUID playerId) {
        this.invites.remove(playerId);
        sendMessage(Messages.removeInvite.replace("<player>", Bukkit.getOfflinePlayer(playerId).getName()));
    }

    public void addMember(UUID playerId) {
        this.members.add(playerId);
        sendMessage(Messages.addMember.replace("<player>", Bukkit.getOfflinePlayer(playerId).getName()));
    }

    /**
     * The invite is stored before anything is sent, so it stands even if the player is offline and
     * never sees the clickable line.
     */
    public void addInvite(UUID playerId) {
        this.invites.add(playerId);
        Player player = Bukkit.getPlayer(playerId);
        TextComponent textComponent = new TextComponent(CC.t("&fYou have been invited to &2<faction>&f!".replace("<faction>", getName())));

        // Both events carry /team join with the name as it is now; clicking runs that command as
        // the invited player.
        textComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text("/team join " + name)));
        textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/team join " + name));

        // The invited player may be offline
        if(player != null) {
            player.sendMessage(textComponent);
        }
        sendMessage(Messages.addInvite.replace("<player>", Bukkit.getOfflinePlayer(playerId).getName()));
    }


    public List<String> getTeamInfo() {
        // Works on a copy so the shared Messages.teamInfo template keeps its placeholders. With
        // two of five members online, <online> becomes [2/5].
        List<String> lines = new ArrayList<String>(Messages.teamInfo);
    lines.replaceAll(line -> line.replace("<members>", this.getMembersListed().toString())
            .replace("<balance>", String.valueOf(balance))
            .replace("<team>", name)
            .replace("<description>", description)
            .replace("<online>", this.getOnlineString()));
        return lines;
    }

    public List<String> getDiscordTeamInfo() {
        List<String> lines = new ArrayList<String>(Messages.discordTeamInfo);
    lines.replaceAll(line -> line.replace("<members>", this.getMembersListed().toString())
            .replace("<balance>", String.valueOf(balance))
            .replace("<team>", name)
            .replace("<description>", description)
            .replace("<online>", this.getOnlineString()));
        return lines;
    }

    public StringJoiner getMembersListed() {
        StringJoiner sj = new StringJoiner(", ");

        for(UUID uuid : members) {
            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(uuid);
            sj.add(this.getPlayerName(offlinePlayer));
        }

        return sj;
    }

    /**
     * Adds the online or offline colour by current state, then puts * in front for the owner, so
     * an online leader reads * + Config.onlineColor + name.
     */
    public String getPlayerName(OfflinePlayer offlinePlayer) {
        String displayname = offlinePlayer.getName();
        if(offlinePlayer.isOnline()) {
            displayname = Config.onlineColor + displayname;
        } else {
            displayname = Config.offlineColor + displayname;
        }
        return isLeader(offlinePlayer.getUniqueId()) ? "*" + displayname : displayname;
    }

    /**
     * Returns Config.teamRelation only when the given player is in some team and is a member of
     * this one; a player without a team gets Config.enemyRelation.
     */
    public String getDisplayColor(Player player) {
        Team team = TeamManager.manager.getTeam(player);
        if(team == null) {
            return Config.enemyRelation;
        }
        return isMember(player.getUniqueId()) ? Config.teamRelation : Config.enemyRelation;
    }

    /**
     * Reaches only members online at this moment; CC.t is applied here, so callers pass
     * untranslated text.
     */
    public void sendMessage(String message) {
        members.forEach(uuid -> {
            if(Bukkit.getOfflinePlayer(uuid).isOnline())
                Bukkit.getOfflinePlayer(uuid).getPlayer().sendMessage(CC.t(message));
        });
    }

    public String getOnlineString() {
        int onlineCount = 0;
        for(UUID uuid : members) {
            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(uuid);
            if (offlinePlayer.isOnline()) {
                onlineCount++;
            }
        }
        // The total counts every member, owner included, so a new team with its owner online shows
        // [1/1].
        return "[" + onlineCount + "/" + members.size() + "]";
    }

    public String getName() {
        return name;
    }

    public UUID getOwner() {
        return this.owner;
    }

    /**
     * This getter and the other list getters return the live lists, so changes made through them
     * skip every member notice.
     */
    public List<UUID> getInvites() {
        return this.invites;
    }

    public List<UUID> getTeamChat() {
        return teamChat;
    }

    public Location getHome() {
        return home;
    }

    public UUID getTeamId() {
        return teamId;
    }

    public List<UUID> getMembers() {
        return members;
    }

    public int getBalance() {
        return balance;
    }
}
