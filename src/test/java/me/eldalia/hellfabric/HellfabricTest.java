/*
 * Checks the mod's HARD-difficulty rules end to end. Each test builds a fresh server, overworld
 * and joined player from the fields, drives them through the helpers in Example, and asserts on
 * health, attributes, recorded packets and recorded sounds. The mod's listeners are registered
 * once for the class and sit in static event lists, so they act on every test's objects. Because
 * the player joins first, it is the first entity in each level, which fixes the indexes of later
 * entities; on HARD, the join message and the options payload fill the first two slots of sent.
 * The last test repeats several actions on NORMAL and expects the game's usual results.
 */
package me.eldalia.hellfabric;

import static me.eldalia.hellfabric.Example.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.client.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class HellfabricTest {
    /**
     * JUnit makes a new instance for each test, so these three fields are rebuilt every time and
     * no health, sounds or blocks carry over between tests.
     */
    private final MinecraftServer server = new MinecraftServer(Difficulty.HARD);
    private final ServerLevel level = server.overworld();
    /**
     * Field order matters here, since join needs the server built above.
     */
    private final ServerPlayer player = join(server);

    static {
        // This block is static so it runs once per class; the event lists are static and keep
        // every registration, so loading once per test would stack the listeners.
        load();
    }

    @Test
    void loadsMainEntrypoint() {
        assertTrue(LOADER.getEntrypoints("main", Object.class).get(0) instanceof Hellfabric);
    }

    @Test
    void dataGenerationCreatesPack() {
        var generator = new FabricDataGenerator();
        LOADER.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0).onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs);
    }

    @Test
    void joinCutsHealthAndSendsOptions() {
        // Health is a float and attribute values are doubles, and List.equals compares them with
        // equals, so 16f and 16.0 must keep those exact boxed types.
        assertEquals(List.of(16f, 16.0), List.of(player.getHealth(), player.getAttribute(Attributes.MAX_HEALTH).getValue()));
        // Join sends the warning text first, then the payload that switches on the hell options.
        assertEquals("[Component[text=Notice any changes?, color=RED], ApplyHellOptionsPayload[enabled=true]]", player.connection.sent.toString());
    }

    @Test
    void clientOptionsAreSpoiled() {
        var client = Minecraft.getInstance();
        var saved = client.options.saved.toString();
        // Six key mappings are each saved as the unknown key, and more text follows the last one,
        // so the split gives seven pieces.
        assertEquals(7, saved.split(":key.keyboard.unknown").length);
        // All six mappings now share one key name, so after a reset the map keeps a single entry.
        assertEquals("[key.keyboard.unknown]", KeyMapping.MAP.keySet().toString());
        assertTrue(saved.endsWith("fov:30, touchscreen:true, mouseSensitivity:0.1, renderDistance:2, simulationDistance:5, gamma:0.1, guiScale:1, maxFps:10, autoJump:true]"));
        assertEquals(List.of(200, 200), List.of(client.getWindow().width, client.getWindow().height));
    }

    @Test
    void jumpIsBoostedOncePerAirtime() {
        assertEquals(2.2, jump(server, player), 1e-9);
        tick(server, 1);
        // The jump's 0.42 plus the returned 2.2 gives 2.62, and it is unchanged after one more
        // airborne tick, so no second boost is added.
        assertEquals(2.62, player.getDeltaMovement().y, 1e-9);
        // Index 2 comes right after the join message and the payload at 0 and 1.
        assertEquals("ClientboundSetActionBarTextPacket[text=Component[text=Your legs are too strong!, color=RED]]", player.connection.sent.get(2).toString());
    }

    @Test
    void noJumpBoostWithArmourOrJustAfterDamageAndLessCrouching() {
        // A single piece in any one armour slot is enough to stop the boost; clearing the slots
        // between rounds tests each slot on its own.
        for (EquipmentSlot slot : List.of(HEAD, CHEST, LEGS, FEET)) {
            player.equipment.put(slot, new ItemStack("iron"));
            assertEquals(0, jump(server, player));
            player.equipment.clear();
        }
        // Generic damage has no causing entity; the jump that follows right after it gets nothing.
        player.hurtServer(level, player.damageSources().generic(), 1);
        assertEquals(0, jump(server, player));
        // After these extra ticks the block from the damage has lapsed, and crouching halves the
        // boost: 2.2 / 2 = 1.1.
        tick(server, 3);
        player.crouching = true;
        assertEquals(1.1, jump(server, player), 1e-9);
    }

    @Test
    void movingHurtsSometimesOnEvery20thTick() {
        player.knownMovement = new Vec3(0.1, 0, 0);
        int hits = 0;
        // 20 000 ticks hold 1000 twenty-tick beats; the final bound passes only if no off-beat
        // tick hurt and between 1 and 99 beats did.
        for (int i = 1; i <= 20_000; i++) {
            tick(server, 1);
            // A hit off the 20-tick beat counts as 1000.
            if (player.getHealth() < 16) hits += i % 20 == 0 ? 1 : 1000;
            // Resetting to the joined maximum of 16 lets each tick's hit be seen on its own.
            player.setHealth(16);
        }
        assertTrue(hits > 0 && hits < 100);
    }

    @Test
    void playerDamageIsCutTo40PercentWithCritSound() {
        Mob mob = new Mob();
        // The mob is not added through addFreshEntity, which is what otherwise sets level, so no
        // load listener touches it.
        mob.level = level;
        mob.hurtServer(level, new DamageSource(player), 10);
        player.fallDistance = 1;
        mob.hurtServer(level, new DamageSource(player), 10);
        // Both hits are cut from 10 to 4, giving 20 - 4 - 4 = 12; only the second, made with a
        // fall distance, plays the crit sound.
        assertEquals(12, mob.getHealth(), 1e-4);
        assertEquals("[PLAYER_ATTACK_CRIT]", level.sounds.toString());
    }

    @Test
    void bareHandBreakIsCancelledAndHurts() {
        level.blocks.add(BlockPos.ZERO);
        assertFalse(player.destroyBlock(BlockPos.ZERO));
        // 5 magic damage from the player, itself cut to 40%.
        assertEquals(14, player.getHealth(), 1e-4);
        assertEquals("[VILLAGER_NO]", level.sounds.toString());
        // Index 2 again follows the two join messages.
        assertEquals("ClientboundSetActionBarTextPacket[text=Component[text=Your hand hurts!, color=RED]]", player.connection.sent.get(2).toString());
        // A held item, here a stick, lets the break through and removes the block.
        player.equipment.put(MAINHAND, new ItemStack("stick"));
        assertTrue(player.destroyBlock(BlockPos.ZERO));
    }

    @Test
    void mobsAreFasterOnceAndArmed() {
        var creeper = new Creeper();
        var skeleton = new Skeleton();
        // Each mob is loaded twice, yet each change applies only once: creeper 0.25 × 2 = 0.5,
        // skeleton 0.25 × 1.5 = 0.375, while the player keeps 0.25.
        for (Mob loaded : List.of(creeper, creeper, skeleton, skeleton)) level.addFreshEntity(loaded);
        assertTrue(creeper.isPowered());
        assertEquals(List.of(0.5, 0.375, 0.25), List.of(speed(creeper), speed(skeleton), speed(player)));
        // The bow goal at priority 4 must be the skeleton's only goal.
        assertEquals(Map.of(new RangedBowAttackGoal(skeleton, 1.7, 1, 10), 4), skeleton.hellfabric$getGoalSelector().goals);
    }

    @Test
    void dragonShootsEvery20TicksUntilDeadOrGone() {
        var dead = new EnderDragon();
        var gone = new EnderDragon();
        for (EnderDragon dragon : List.of(dead, gone)) {
            dragon.setPos(0, 40, 0);
            level.addFreshEntity(dragon);
        }
        tick(server, 20);
        // Index 3 comes after the player and the two dragons, so this is the first fireball added.
        var fireball = level.entities.get(3);
        assertEquals(List.of(44.0, -1.0), List.of(fireball.getY(), fireball.getDeltaMovement().y));
        dead.setHealth(0);
        gone.discard();
        tick(server, 20);
        // Both sounds come from the first 20 ticks, one per dragon; neither the dead nor the
        // discarded dragon fires in the second 20.
        assertEquals("[ENDER_DRAGON_SHOOT, ENDER_DRAGON_SHOOT]", level.sounds.toString());
    }

    @Test
    void nothingChangesBelowHard() {
        var normal = new MinecraftServer(Difficulty.NORMAL);
        var joined = join(normal);
        var world = normal.overworld();
        Mob mob = new Mob();
        world.addFreshEntity(mob);
        mob.hurtServer(world, new DamageSource(joined), 10);
        world.blocks.add(BlockPos.ZERO);
        assertTrue(joined.destroyBlock(BlockPos.ZERO));
        // These are the usual values: full health 20, the mob took the full 10 damage, default
        // speed 0.25, no jump boost and nothing sent.
        assertEquals(List.of(20f, 10f, 0.25, 0.0, List.of()),
                List.of(joined.getHealth(), mob.getHealth(), speed(mob), jump(normal, joined), joined.connection.sent));
    }
}
