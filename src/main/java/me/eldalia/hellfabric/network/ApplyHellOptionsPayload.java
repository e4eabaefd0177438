/*
 * Defines the one-boolean custom packet telling a client whether to apply the hell options; the
 * client acts only when the flag is true.
 */
package me.eldalia.hellfabric.network;

import me.eldalia.hellfabric.Hellfabric;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ApplyHellOptionsPayload(boolean enabled) implements CustomPacketPayload {
    /**
     * Channel identifier under the mod namespace; both sides must register the same one for the
     * packet to match.
     */
    public static final Identifier ID = Identifier.fromNamespaceAndPath(Hellfabric.MOD_ID, "apply_hell_options");

    public static final Type<ApplyHellOptionsPayload> TYPE = new CustomPacketPayload.Type<>(ID);

    /**
     * Writes the record as a single boolean and reads it back through the canonical constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ApplyHellOptionsPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL,
                    ApplyHellOptionsPayload::enabled,
                    ApplyHellOptionsPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
