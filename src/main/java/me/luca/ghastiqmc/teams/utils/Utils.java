/*
 * Sends one message to every online player, running CC.t once per recipient.
 */
package me.luca.ghastiqmc.teams.utils;

import org.bukkit.Bukkit;

public class Utils {

    public static void Broadcast(String s) {

        Bukkit.getOnlinePlayers().forEach(player -> {
            player.sendMessage(CC.t(s));
        });

    }
}
