// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource generic() { return new DamageSource("generic", null); }

    public DamageSource indirectMagic(Entity source, Entity causingEntity) {
        return new DamageSource("indirectMagic", causingEntity);
    }
}
