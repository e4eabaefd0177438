// Stand-in for Minecraft.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Object> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    /**
     * Only records packets; nothing is transmitted.
     */
    public void send(Object packet) { sent.add(packet); }
}
