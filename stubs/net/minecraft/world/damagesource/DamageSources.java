// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource generic() { return new DamageSource(null); }
    /**
     * Drops source; Minecraft keeps it.
     */
    public DamageSource indirectMagic(Entity source, Entity causingEntity) { return new DamageSource(causingEntity); }
}
