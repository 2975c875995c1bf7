// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
