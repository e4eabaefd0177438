// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final Key UNKNOWN = new Key("key.keyboard.unknown");

    public record Key(String name) {
    }
}
