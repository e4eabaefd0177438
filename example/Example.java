// Plays the host: loads the mod's entrypoints, then runs each job once on a HARD stand-in server.
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.phys.Vec3;

public class Example {
    public static void main(String[] args) throws Exception {
        var loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        var generator = new FabricDataGenerator();
        loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
        var server = new MinecraftServer(Difficulty.HARD);
        var level = server.overworld();
        var player = new ServerPlayer();
        server.getPlayerList().placeNewPlayer(player);
        var window = Minecraft.getInstance().getWindow();
        System.out.println("Data packs " + generator.packs + "; joined: max health " + player.getAttribute(Attributes.MAX_HEALTH).getValue()
                + "; client " + Files.readAllLines(Path.of("options.txt")) + ", window " + window.width + "x" + window.height);
        player.setOnGround(true);
        server.tickServer();
        player.setOnGround(false);
        player.setDeltaMovement(new Vec3(0, 0.42, 0));
        server.tickServer();
        level.blocks.add(BlockPos.ZERO);
        System.out.println("Jump: y velocity 0.42 -> " + player.getDeltaMovement().y + "; bare-hand break done: " + player.destroyBlock(BlockPos.ZERO));
        var creeper = new Creeper();
        var skeleton = new Skeleton();
        for (Mob mob : new Mob[] {creeper, skeleton, new EnderDragon()}) level.addFreshEntity(mob);
        player.fallDistance = 1;
        skeleton.hurtServer(level, new DamageSource("player", player), 10);
        System.out.println("Crit for 10: skeleton health " + skeleton.getHealth() + "; speeds from 0.25: skeleton " + skeleton.getAttribute(Attributes.MOVEMENT_SPEED).getValue()
                + ", creeper " + creeper.getAttribute(Attributes.MOVEMENT_SPEED).getValue() + " (powered " + creeper.isPowered() + "); " + skeleton.hellfabric$getGoalSelector().goals);
        player.setDeltaMovement(new Vec3(0.2, 0, 0));
        for (int i = 0; i < 2000; i++) server.tickServer();
        System.out.println("2000 ticks moving near the dragon: health " + player.getHealth() + ", entities " + level.entities.size());
        System.out.println("Sent to the player: " + player.connection.sent + "\nSounds: " + level.sounds.subList(0, 4));
        server.getPlayerList().remove(player);
    }
}
