// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * Unlike Fabric, which sends over the network, this encodes, decodes and runs the client receiver
 * in-process.
 */
public class ServerPlayNetworking {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec codec = PayloadTypeRegistry.CODECS.get(payload.type());
        var buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        var received = (CustomPacketPayload) codec.decode(buf);
        player.connection.send(received);
        ClientPlayNetworking.RECEIVERS.get(received.type()).receive(received, Minecraft::getInstance);
    }
}
