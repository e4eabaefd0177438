// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection;

    public ServerLevel level() { return level; }
    /**
     * Records the bare Component; Minecraft wraps it in a system chat packet.
     */
    public void sendSystemMessage(Component message) { connection.send(message); }
    public void crit(Entity target) {}

    public boolean destroyBlock(BlockPos pos) {
        return PlayerBlockBreakEvents.BEFORE.listeners.stream()
                .allMatch(listener -> listener.beforeBlockBreak(level, this, pos, new BlockState(), null))
                && level.blocks.remove(pos);
    }
}
