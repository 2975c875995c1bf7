// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.projectiles.ProjectileSource;

public interface Player extends Entity, CommandSender, OfflinePlayer, ProjectileSource {

    Location getLocation();

    void sendMessage(BaseComponent component);
}
