// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public interface OfflinePlayer {

    String getName();

    UUID getUniqueId();

    boolean hasPlayedBefore();

    boolean isOnline();

    Player getPlayer();
}
