// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
    final String name;
    String key;

    KeyMapping(String name) { this.name = name; }
    public void setKey(String key) { this.key = key; }
}
