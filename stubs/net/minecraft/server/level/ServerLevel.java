// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    private final Difficulty difficulty;
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> blocks = new HashSet<>();

    public ServerLevel(Difficulty difficulty) { this.difficulty = difficulty; }
    public Difficulty getDifficulty() { return difficulty; }

    /**
     * Adds the entity and repeats load even when it is already present; Minecraft refuses
     * duplicate UUIDs.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.level = this;
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, this));
        return true;
    }

    /**
     * Ignores creativePlayers; a negative distance finds nobody, unlike Minecraft, where it means
     * unlimited.
     */
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
        Player nearest = null;
        for (Entity entity : entities) {
            if (!(entity instanceof Player player)) continue;
            double d = player.position().subtract(new Vec3(x, y, z)).length();
            if (d < distance) { nearest = player; distance = d; }
        }
        return nearest;
    }
}
