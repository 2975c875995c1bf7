/*
 * Loads a YAML file of the given name from the plugin's data folder, first copying the copy
 * bundled in the plugin jar there if it is absent; a failed load is only printed.
 */
package me.luca.ghastiqmc.teams.luca;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigYml extends YamlConfiguration {

    public ConfigYml(String name, JavaPlugin instance) {
        File file = new File(instance.getDataFolder(), name);
        if (!file.exists()) {
            instance.saveResource(name, false);
        }

        try {
            load(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
