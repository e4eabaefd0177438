// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;

public class Skeleton extends Mob {
    /**
     * Always adds the bow goal, weapon unchecked.
     */
    public Skeleton() { goalSelector.addGoal(4, new RangedBowAttackGoal(this, 1.0, 20, 15.0f)); }
}
