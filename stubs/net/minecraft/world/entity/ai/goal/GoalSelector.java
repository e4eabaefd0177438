// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
    public final Map<Object, Integer> goals = new LinkedHashMap<>();

    /**
     * Only records goals; nothing ticks them.
     */
    public void addGoal(int priority, Object goal) { goals.put(goal, priority); }
    public void removeAllGoals(Predicate<Object> filter) { goals.keySet().removeIf(filter); }
}
