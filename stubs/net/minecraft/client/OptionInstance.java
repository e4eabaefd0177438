// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;

public class OptionInstance<T> {
    T value;

    public void set(T value) { this.value = value; }
}
