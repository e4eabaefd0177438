/*
 * Listens for the server's apply-hell-options payload and, when its flag is true, degrades the
 * local client: movement, jump and inventory keys are unbound, view and control options get poor
 * values, the options are saved to disk, and the window is shrunk to 200 by 200.
 */
package me.eldalia.hellfabric.client;

import com.mojang.blaze3d.platform.InputConstants;

import me.eldalia.hellfabric.network.ApplyHellOptionsPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public class ClientEvents {

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(ApplyHellOptionsPayload.TYPE, (payload, context) -> {
            // Network handlers run off the main thread, so option and window changes are queued
            // onto the client thread.
            context.client().execute(() -> {
                if (payload.enabled()) {
                    annoy(context.client());
                }
            });
        });
    }

    private static void annoy(Minecraft client) {
        Options options = client.options;

        options.keyJump.setKey(InputConstants.UNKNOWN);
        options.keyRight.setKey(InputConstants.UNKNOWN);
        options.keyLeft.setKey(InputConstants.UNKNOWN);
        options.keyUp.setKey(InputConstants.UNKNOWN);
        options.keyDown.setKey(InputConstants.UNKNOWN);
        options.keyInventory.setKey(InputConstants.UNKNOWN);
        // Rebuilds the key lookup so the unbound keys stop firing their actions at once.
        KeyMapping.resetMapping();

        options.fov().set(30);
        options.touchscreen().set(true);
        options.sensitivity().set(0.1);
        options.renderDistance().set(2);
        options.simulationDistance().set(5);
        options.gamma().set(0.1);
        options.guiScale().set(1);
        options.framerateLimit().set(10);
        options.autoJump().set(true);

        // Writes the changed options to the options file so they survive a restart.
        options.save();

        client.getWindow().setWindowed(200, 200);
    }
}
