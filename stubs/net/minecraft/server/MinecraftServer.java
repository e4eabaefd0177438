// Stand-in for Minecraft.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer(Difficulty difficulty) { overworld = new ServerLevel(difficulty); }
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }

    /**
     * Only advances tickCount; Minecraft also moves and updates every entity each tick.
     */
    public void tickServer() {
        for (Entity entity : overworld.entities) entity.tickCount++;
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
