// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class Creeper extends Mob {
    private boolean powered;

    public boolean isPowered() { return powered; }
    /**
     * Only sets powered, no lightning damage.
     */
    public void thunderHit(ServerLevel level, Entity lightning) { powered = true; }
}
