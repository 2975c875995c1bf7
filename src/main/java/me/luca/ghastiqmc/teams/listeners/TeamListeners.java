/*
 * Reacts to player join, quit and player-versus-player damage using the team lookup in
 * TeamManager.manager and the static strings from Messages. Join and quit announce the player to
 * their team, and damage between teammates is cancelled with a warning to the attacker. Each event
 * looks up only the joining, quitting or attacking player's team, and the listener keeps no state
 * of its own.
 */
package me.luca.ghastiqmc.teams.listeners;

import me.luca.ghastiqmc.teams.configs.Messages;
import me.luca.ghastiqmc.teams.team.Team;
import me.luca.ghastiqmc.teams.team.TeamManager;
import me.luca.ghastiqmc.teams.utils.CC;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class TeamListeners implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Team team = TeamManager.manager.getTeam(e.getPlayer());
        if (team == null) {
            // A player without a team is told so on every join, and nothing else happens.
            e.getPlayer().sendMessage(Messages.notInTeam);
            return;
        }

        // The blank lines go to the whole team through team.sendMessage, whereas the info lines
        // between them go only to the joining player.
        team.sendMessage("");
        for (String s : team.getTeamInfo())
            e.getPlayer().sendMessage(CC.t(s));
        team.sendMessage("");
        team.sendMessage(Messages.teamJoin.replace("<player>", e.getPlayer().getName()));
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Team team = TeamManager.manager.getTeam(e.getPlayer());
        if (team == null) return;

        team.sendMessage(Messages.teamQuit.replace("<player>", e.getPlayer().getName()));
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {

        // Three cases are checked in turn (a direct hit, an arrow and a fishing hook); each
        // resolves the attacking Player and tests whether the victim's UUID belongs to the
        // attacker's team.
        if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
            Player damager = (Player) e.getDamager();
            Player victim = (Player) e.getEntity();

            Team team = TeamManager.manager.getTeam(damager);

            // Returning here ends the whole method, so the projectile checks below are skipped;
            // for a direct hit they could not match anyway, because the damager is a Player and
            // not an Arrow or FishHook.
            if (team == null) return;
            if (!team.isMember(victim.getUniqueId())) return;

            damager.sendMessage(Messages.damageTeamMember);
            e.setCancelled(true);
        }
        // Example: a player shoots an arrow at a teammate, so the shooter's team is found,
        // isMember is true for the victim, the shooter gets damageTeamMember and the damage is
        // cancelled. An arrow whose shooter is not a Player fails this test and is ignored.
        if (e.getEntity() instanceof Player && e.getDamager() instanceof Arrow && ((Arrow) e.getDamager()).getShooter() instanceof Player) {
            Player damager = (Player) ((Arrow) e.getDamager()).getShooter();
            Player victim = (Player) e.getEntity();

            Team team = TeamManager.manager.getTeam(damager);

            if (team == null) return;
            if (!team.isMember(victim.getUniqueId())) return;

            damager.sendMessage(Messages.damageTeamMember);
            e.setCancelled(true);
        }
        if (e.getEntity() instanceof Player && e.getDamager() instanceof FishHook && ((FishHook) e.getDamager()).getShooter() instanceof Player) {
            Player damager = (Player) ((FishHook) e.getDamager()).getShooter();
            Player victim = (Player) e.getEntity();

            Team team = TeamManager.manager.getTeam(damager);

            if (team == null) return;
            if (!team.isMember(victim.getUniqueId())) return;

            damager.sendMessage(Messages.damageTeamMember);
            e.setCancelled(true);
        }
    }


}
