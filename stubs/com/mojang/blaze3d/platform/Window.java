// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public class Window {
    public int width, height;

    public void setWindowed(int width, int height) { this.width = width; this.height = height; }
}
