/*
 * Client entrypoint that registers the payload receiver when the client starts.
 */
package me.eldalia.hellfabric.client;

import net.fabricmc.api.ClientModInitializer;

public class HellfabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientEvents.register();
    }
}
