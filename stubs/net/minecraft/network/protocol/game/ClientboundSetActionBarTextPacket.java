// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

/**
 * Implements no Packet interface, unlike Minecraft's record.
 */
public record ClientboundSetActionBarTextPacket(Component text) {
}
