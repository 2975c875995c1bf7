// Stand-in for the Bukkit server: only what the Teams plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {

    protected Map<?, ?> root = Map.of();

    public void load(File file) throws IOException {
        loadFromString(Files.readString(file.toPath()));
    }

    public abstract void loadFromString(String contents);

    // Follows a dotted path such as TEAM.MAX-NAME-LENGTH through the nested sections
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            for (Object value : (List<?>) get(path)) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }

    /**
     * A number in the list becomes a character only when it is one digit long, giving that digit,
     * where Bukkit turns any number into the character with that code.
     */
    public List<Character> getCharacterList(String path) {
        List<Character> list = new ArrayList<>();
        for (String value : getStringList(path)) {
            if (value.length() == 1) {
                list.add(value.charAt(0));
            }
        }
        return list;
    }
}
