// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final String UNKNOWN = "key.keyboard.unknown";
}
