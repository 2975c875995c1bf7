// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit;

public class Location {

    private final double x, y, z;

    /**
     * Unlike Bukkit's, no world is taken
     */
    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
