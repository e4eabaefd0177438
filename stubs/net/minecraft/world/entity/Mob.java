// Stand-in for Minecraft; implements MobAccessor as Mixin makes it do.
package net.minecraft.world.entity;

import me.eldalia.hellfabric.mixin.MobAccessor;
import net.minecraft.world.entity.ai.goal.GoalSelector;

public class Mob extends LivingEntity implements MobAccessor {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();

    public GoalSelector hellfabric$getGoalSelector() { return goalSelector; }
    public GoalSelector hellfabric$getTargetSelector() { return targetSelector; }
}
