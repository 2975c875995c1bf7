// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Arrow extends Entity {

    ProjectileSource getShooter();
}
