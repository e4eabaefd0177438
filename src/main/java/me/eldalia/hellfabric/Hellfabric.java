/*
 * Mod entry point: registers the clientbound payload type and its codec for the play phase, then
 * registers the server gameplay event handlers in ModEvents.
 */
package me.eldalia.hellfabric;

import me.eldalia.hellfabric.network.ApplyHellOptionsPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class Hellfabric implements ModInitializer {
    public static final String MOD_ID = "hellfabric";

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.clientboundPlay().register(ApplyHellOptionsPayload.TYPE, ApplyHellOptionsPayload.CODEC);
        ModEvents.register();
    }
}
