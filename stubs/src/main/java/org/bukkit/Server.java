// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    Collection<? extends Player> getOnlinePlayers();

    OfflinePlayer getOfflinePlayer(UUID id);

    OfflinePlayer getOfflinePlayer(String name);

    Player getPlayer(UUID id);
}
