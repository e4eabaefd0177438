/*
 * Mixin accessor that exposes the goal and target selectors of a mob, so other code can reach its
 * AI goals by casting a Mob to this interface.
 */
package me.eldalia.hellfabric.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {

    @Accessor("goalSelector")
    GoalSelector hellfabric$getGoalSelector();

    @Accessor("targetSelector")
    GoalSelector hellfabric$getTargetSelector();
}
