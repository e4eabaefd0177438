// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Only stores its arguments.
 */
public record RangedBowAttackGoal(Mob mob, double speedModifier, int attackIntervalMin, float attackRadius) {
}
