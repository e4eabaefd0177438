// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(String item) {
    public static final ItemStack EMPTY = new ItemStack("air");

    /**
     * Ignores count, unlike Minecraft.
     */
    public boolean isEmpty() { return item.equals("air"); }
}
