// Plays the host: loads the mod, then runs each job once on a HARD stand-in server.
package me.eldalia.hellfabric;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the shared loader in a static field so that the tests, which import this class statically,
 * reuse the same helpers and the same entrypoint lookup.
 */
public class Example {
    static final FabricLoader LOADER = FabricLoader.getInstance();

    /**
     * Runs every main initializer before any client initializer; a run should call this only once,
     * and the tests do so from a static block.
     */
    static void load() {
        LOADER.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        LOADER.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /**
     * Goes through the player list so that the player enters the overworld, gets a connection and
     * fires the join listeners; a bare new ServerPlayer has none of these.
     */
    static ServerPlayer join(MinecraftServer server) {
        var player = new ServerPlayer();
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    /**
     * Gives one grounded tick, then one airborne tick with upward speed 0.42, and subtracts that
     * 0.42 so only what the tick listeners added is left: a y speed of 2.62 after the second tick
     * returns 2.2, and an untouched 0.42 returns 0.
     */
    static double jump(MinecraftServer server, ServerPlayer player) {
        player.onGround = true;
        server.tickServer();
        player.onGround = false;
        player.setDeltaMovement(new Vec3(0, 0.42, 0));
        server.tickServer();
        return player.getDeltaMovement().y - 0.42;
    }

    /**
     * Each tickServer call advances every overworld entity's tick count and then fires the
     * end-of-tick listeners.
     */
    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    /**
     * Reads the attribute's current value, so any change the load listeners made shows up here;
     * 0.25 is the unchanged value in the tests.
     */
    static double speed(LivingEntity entity) {
        return entity.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
    }

    public static void main(String[] args) {
        // Must come first, because the server, player and mobs built below only change if the
        // mod's listeners are already registered.
        load();
        var generator = new FabricDataGenerator();
        // Only the first datagen entrypoint is run, and the packs it creates are counted in the
        // first printed line.
        LOADER.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0).onInitializeDataGenerator(generator);
        var server = new MinecraftServer(Difficulty.HARD);
        var level = server.overworld();
        var player = join(server);
        var creeper = new Creeper();
        var skeleton = new Skeleton();
        // Puts a block at the origin for the bare-hand break below.
        level.blocks.add(BlockPos.ZERO);
        var client = Minecraft.getInstance();
        // Concatenation is evaluated left to right, so max health is read before any damage, and
        // the jump runs before the bare-hand break hurts the player, since recent damage would
        // cancel the boost.
        System.out.println("Packs " + generator.packs + "; options " + client.options.saved + ", window " + client.getWindow().width
                + "; max health " + player.getAttribute(Attributes.MAX_HEALTH).getValue() + ", jump boost " + jump(server, player)
                + ", bare-hand break " + player.destroyBlock(BlockPos.ZERO));
        // Adding each mob fires the entity-load listeners that change it.
        for (Mob mob : new Mob[] {creeper, skeleton, new EnderDragon()}) level.addFreshEntity(mob);
        // A positive fall distance turns the player's next hit into a critical one.
        player.fallDistance = 1;
        skeleton.hurtServer(level, new DamageSource(player), 10);
        // Known movement must be nonzero for the movement damage to hurt the player during the
        // ticks.
        player.knownMovement = new Vec3(0.2, 0, 0);
        // 2000 ticks hold 100 twenty-tick beats, which gives the dragon's shots and the movement
        // hits time to show.
        tick(server, 2000);
        // subList(0, 4) throws unless at least four sounds were recorded.
        System.out.println("Skeleton: health " + skeleton.getHealth() + ", goals " + skeleton.hellfabric$getGoalSelector().goals.values()
                + ", speed " + speed(skeleton) + "; creeper: speed " + speed(creeper) + ", charged " + creeper.isPowered()
                + "; player health after 2000 ticks moving " + player.getHealth()
                + "\nSent " + player.connection.sent + "\nSounds " + level.sounds.subList(0, 4));
        // Removing the player fires the disconnect listeners and discards the player from the
        // level.
        server.getPlayerList().remove(player);
    }
}
