/*
 * Turns each & color code in a string into Minecraft's own color code.
 */
package me.luca.ghastiqmc.teams.utils;

import org.bukkit.ChatColor;

public class CC {

    public static String t(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
