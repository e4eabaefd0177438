// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class DragonFireball extends Entity {
    /**
     * Owner isn't recorded; direction becomes velocity unnormalized.
     */
    public DragonFireball(ServerLevel level, LivingEntity owner, Vec3 direction) {
        this.level = level;
        setPos(owner.getX(), owner.getY(), owner.getZ());
        setDeltaMovement(direction);
    }
}
