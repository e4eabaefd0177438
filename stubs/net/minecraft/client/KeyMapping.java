// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    final String name;
    InputConstants.Key key;

    KeyMapping(String name) { this.name = name; }
    public void setKey(InputConstants.Key key) { this.key = key; }
}
