// Stand-in for Minecraft.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;

public class EnderDragon extends Mob {
    /**
     * Fixed at 8 here, while Minecraft reads the entity's current dimensions.
     */
    public float getBbHeight() { return 8.0f; }
}
