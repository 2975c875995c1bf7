// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.entity;

public interface Entity {
}
