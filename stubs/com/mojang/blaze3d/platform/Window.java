// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

public class Window {
    public int width = 854;
    public int height = 480;

    public void setWindowed(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
