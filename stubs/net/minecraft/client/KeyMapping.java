// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
    public static final Map<String, KeyMapping> MAP = new HashMap<>();
    String key;

    /**
     * Unlike Minecraft, sets no default key, so key stays null.
     */
    KeyMapping(String name) { ALL.put(name, this); }
    public void setKey(String key) { this.key = key; }
    public static void resetMapping() { MAP.clear(); ALL.values().forEach(mapping -> MAP.put(mapping.key, mapping)); }
}
