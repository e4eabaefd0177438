// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Creeper extends Mob {
    private boolean powered;

    public boolean isPowered() { return powered; }
    public void thunderHit(ServerLevel level, Entity lightning) { powered = true; }
}
