// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.event;

public interface Listener {
}
