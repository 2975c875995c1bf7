// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public void loadFromString(String contents) {
        Map<?, ?> loaded = new Yaml().load(contents);
        root = loaded == null ? Map.of() : loaded;
    }
}
