// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public ServerLevel level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    public Vec3 knownMovement = Vec3.ZERO;
    private boolean removed;
    public int tickCount;
    public double fallDistance;
    public boolean hurtMarked, onGround, crouching;

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    /**
     * Fixed for every entity and pose; Minecraft sizes by type and pose.
     */
    public float getBbHeight() { return 1.8f; }
    /**
     * Eyes sit at 0.9 of that for all entities; Minecraft sets eye height per type.
     */
    public Vec3 getEyePosition() { return position.add(0, getBbHeight() * 0.9, 0); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public Vec3 getKnownMovement() { return knownMovement; }
    public boolean onGround() { return onGround; }
    public boolean isCrouching() { return crouching; }
    /**
     * Always false, whatever the entity does.
     */
    public boolean isInWater() { return false; }
    public boolean isPassenger() { return false; }
    public boolean isSprinting() { return false; }
    public boolean isRemoved() { return removed; }
    public DamageSources damageSources() { return new DamageSources(); }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }

    public void discard() {
        removed = true;
        level.entities.remove(this);
        ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(listener -> listener.onUnload(this, level));
    }
}
