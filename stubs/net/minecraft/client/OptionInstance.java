// Stand-in for Minecraft.
package net.minecraft.client;

public class OptionInstance<T> {
    T value;

    public void set(T value) { this.value = value; }
}
