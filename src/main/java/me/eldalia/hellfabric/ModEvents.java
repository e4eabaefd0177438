/*
 * Makes Hard difficulty harsher by hooking Fabric server events. Entity loading buffs mobs and
 * records ender dragons, damage and block-break callbacks change combat and bare-handed mining,
 * and an end-of-tick handler runs per-player jump and movement penalties plus dragon fireballs.
 * Per-player state lives in three UUID-keyed collections that the tick handler reads and updates,
 * the damage handler writes to, and disconnect clears. Most changes check the level's difficulty
 * when they run, so leaving Hard stops them, though effects already applied, such as speed
 * modifiers or lowered max health, stay.
 */
package me.eldalia.hellfabric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import me.eldalia.hellfabric.mixin.MobAccessor;
import me.eldalia.hellfabric.network.ApplyHellOptionsPayload;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.DragonFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ModEvents {

    private static final Random RANDOM = new Random();

    /**
     * Ticks between dragon fireballs: 20 ticks is one shot per second at the normal 20 ticks per
     * second.
     */
    private static final int DRAGON_SHOOT_INTERVAL = 20;
    private static final int MOVING_DAMAGE_CHECK_INTERVAL = 20;
    /**
     * Ticks during which jump detection is paused after a player takes damage, so knockback
     * lifting them off the ground isn't taken for a jump.
     */
    private static final int IGNORE_JUMP_AFTER_DAMAGE_TICKS = 5;
    /**
     * A fixed id lets boostMovementSpeed detect a boost already applied to the same attribute.
     */
    private static final Identifier HELL_SPEED_BOOST_ID = Identifier.fromNamespaceAndPath(Hellfabric.MOD_ID, "speed_boost");

    // Guards against re-entering the damage handler while applying the reduced damage
    private static boolean applyingReducedDamage = false;

    /**
     * Players who were on the ground at their last checked tick; compared with the current tick to
     * spot take-off.
     */
    private static final Set<UUID> wasOnGround = new HashSet<>();
    /**
     * Players whose current airtime already triggered a boost; cleared on landing so each jump
     * fires at most once.
     */
    private static final Set<UUID> alreadyJumping = new HashSet<>();
    /**
     * Remaining paused ticks per player; an absent key means zero.
     */
    private static final Map<UUID, Integer> ignoreJumpTimer = new HashMap<>();

    /**
     * Dragons loaded while their level was on Hard; pruned in handleDragons and on unload.
     */
    private static final Set<EnderDragon> activeDragons = new HashSet<>();

    public static void register() {

        ServerEntityEvents.ENTITY_LOAD.register(ModEvents::onEntityJoin);

        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (entity instanceof EnderDragon dragon) activeDragons.remove(dragon);
        });

        PlayerBlockBreakEvents.BEFORE.register(ModEvents::blockBreak);

        ServerLivingEntityEvents.ALLOW_DAMAGE.register(ModEvents::onLivingDamage);

        // Player handlers are gated on each player's own level difficulty; dragons are checked one
        // by one inside handleDragons.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                if (player.level().getDifficulty() != Difficulty.HARD) continue;
                handleJumpLogic(player);
                handleMovingDamage(player);
            }
            handleDragons();
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ServerPlayer player = handler.player;
            if (player.level().getDifficulty() == Difficulty.HARD) {
                applyJoinEffects(player);
                // Tells the client to apply its Hard-mode options; sent only when joining on Hard.
                ServerPlayNetworking.send(player, new ApplyHellOptionsPayload(true));
            }
        });

        // Drops per-player state so the collections keep no entries for players who left and a
        // rejoin starts fresh.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            UUID uuid = handler.player.getUUID();
            wasOnGround.remove(uuid);
            alreadyJumping.remove(uuid);
            ignoreJumpTimer.remove(uuid);
        });
    }

    /**
     * Uses an explicit iterator so dead, removed or non-server dragons can be dropped mid-loop;
     * dragons in non-Hard levels are skipped but stay tracked.
     */
    private static void handleDragons() {
        Iterator<EnderDragon> it = activeDragons.iterator();
        while (it.hasNext()) {
            EnderDragon dragon = it.next();

            if (dragon.isRemoved() || !dragon.isAlive()) {
                it.remove();
                continue;
            }

            if (dragon.level() instanceof ServerLevel serverLevel) {
                if (serverLevel.getDifficulty() != Difficulty.HARD) continue;

                handleDragonShooting(serverLevel, dragon);
            } else {
                it.remove();
            }
        }
    }

    private static void handleDragonShooting(ServerLevel level, EnderDragon dragon) {
        // Uses the dragon's own age, so with interval 20 it fires at tickCount 0, 20, 40 and so
        // on.
        if (dragon.tickCount % DRAGON_SHOOT_INTERVAL != 0) return;

        Player nearest = level.getNearestPlayer(dragon.getX(), dragon.getY(), dragon.getZ(), 128.0, false);
        // With no player within 128 blocks the result is null, which fails the pattern and skips
        // the shot.
        if (!(nearest instanceof ServerPlayer target)) return;

        // Spawns at half the bounding box height and aims a unit-length direction at the target's
        // eyes.
        Vec3 spawnPos = dragon.position().add(0, dragon.getBbHeight() * 0.5, 0);
        Vec3 direction = target.getEyePosition().subtract(spawnPos).normalize();

        DragonFireball fireball = new DragonFireball(level, dragon, direction);
        fireball.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
        level.addFreshEntity(fireball);

        // A null player plays the sound to everyone nearby, including the target.
        level.playSound(null, dragon.blockPosition(), SoundEvents.ENDER_DRAGON_SHOOT, SoundSource.HOSTILE, 5.0f, 1.0f);
    }

    private static void handleJumpLogic(ServerPlayer player) {
        UUID uuid = player.getUUID();

        // Counts down once per tick: a timer of 5 is seen as 5, 4, 3, 2, 1 and removed at 1, so
        // exactly five ticks are skipped.
        int ignoreTicks = ignoreJumpTimer.getOrDefault(uuid, 0);
        if (ignoreTicks > 0) {
            if (ignoreTicks == 1) ignoreJumpTimer.remove(uuid);
            else ignoreJumpTimer.put(uuid, ignoreTicks - 1);
            // Ground state is still tracked while paused, so the first unpaused tick compares
            // against the real previous state.
            updateGroundState(player, uuid);
            return;
        }

        boolean onGroundNow = player.onGround();
        boolean onGroundLastTick = wasOnGround.contains(uuid);
        double yVelocity = player.getDeltaMovement().y;

        // A jump is a take-off from ground with upward speed above 0.1 blocks per tick, not yet
        // handled for this airtime; walking off a ledge has no upward speed and is ignored.
        if (onGroundLastTick && !onGroundNow && yVelocity > 0.1 && !alreadyJumping.contains(uuid)) {
            onPlayerJump(player);
            alreadyJumping.add(uuid);
        }

        updateGroundState(player, uuid);
    }

    private static void updateGroundState(ServerPlayer player, UUID uuid) {
        if (player.onGround()) {
            wasOnGround.add(uuid);
            alreadyJumping.remove(uuid);
        } else {
            wasOnGround.remove(uuid);
        }
    }

    private static void onPlayerJump(ServerPlayer player) {
        // Any single armour piece prevents the launch.
        if (hasAnyArmor(player)) return;

        Vec3 motion = player.getDeltaMovement();
        // Adds upward velocity on top of the normal jump: 1.1 when crouching, 2.2 otherwise.
        if (player.isCrouching()) player.setDeltaMovement(motion.add(0, 1.1, 0));
        else player.setDeltaMovement(motion.add(0, 2.2, 0));

        // Flags the player so the server sends the changed velocity to the client.
        player.hurtMarked = true;
        sendActionBar(player, "Your legs are too strong!", ChatFormatting.RED);
        playVillager(player, player.level(), 1.0f, 1.0f);
    }

    private static void handleMovingDamage(ServerPlayer player) {
        if (player.tickCount % MOVING_DAMAGE_CHECK_INTERVAL != 0) return;
        if (!isPlayerMoving(player)) return;
        // With the 20-tick interval this 3% roll averages one point of damage per about 33 seconds
        // of walking.
        if (RANDOM.nextFloat() < 0.03f)
            player.hurtServer(player.level(), player.damageSources().generic(), 1.0f);
    }

    private static boolean isPlayerMoving(ServerPlayer player) {
        Vec3 movement = player.getKnownMovement();
        // Squared horizontal speed only; 0.001 is about 0.032 blocks per tick, so jumping or
        // falling in place doesn't count.
        return movement.x * movement.x + movement.z * movement.z > 0.001;
    }

    /**
     * Returning false cancels the hit. Player-caused hits on Hard are cancelled and replaced by a
     * 40% hit, e.g. 10 damage becomes 4.
     */
    private static boolean onLivingDamage(LivingEntity entity, DamageSource damageSource, float amount) {
        if (applyingReducedDamage) return true;

        if (entity.level() instanceof ServerLevel serverLevel) {
            // Any damage to a player, on any difficulty, pauses their jump detection.
            if (entity instanceof ServerPlayer damagedPlayer)
                ignoreJumpTimer.put(damagedPlayer.getUUID(), IGNORE_JUMP_AFTER_DAMAGE_TICKS);

            if (damageSource.getEntity() instanceof ServerPlayer player) {
                if (serverLevel.getDifficulty() != Difficulty.HARD) return true;

                // Read from the attacker before the replacement hit is applied.
                boolean wasCrit = isProbablyCrit(player);

                applyingReducedDamage = true;
                try {
                    entity.hurtServer(serverLevel, damageSource, amount * 0.4f);
                } finally {
                    applyingReducedDamage = false;
                }

                // Plays crit sound and particles for the reduced hit when the attacker met the
                // crit conditions.
                if (wasCrit) {
                    serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PLAYER_ATTACK_CRIT, SoundSource.PLAYERS, 1.0f, 1.0f);
                    player.crit(entity);
                }

                return false;
            }
            return true;
        }

        return true;
    }

    private static boolean isProbablyCrit(ServerPlayer player) {
        // Approximates a crit from the attacker's state: falling, airborne, not in water, not
        // riding, not sprinting and not blinded; attack cooldown isn't checked.
        return player.fallDistance > 0.0 &&
                !player.onGround() &&
                !player.isInWater() &&
                !player.isPassenger() &&
                !player.isSprinting() &&
                !player.hasEffect(MobEffects.BLINDNESS);
    }

    /**
     * Returning false cancels the break. On Hard, breaking any block with an empty main hand is
     * blocked and costs 5 health as magic damage the player deals to themselves.
     */
    private static boolean blockBreak(Level level, Player player, BlockPos blockPos, BlockState blockState, @Nullable BlockEntity blockEntity) {
        if (!(player instanceof ServerPlayer serverPlayer) || !(level instanceof ServerLevel serverLevel)) return true;
        if (serverLevel.getDifficulty() != Difficulty.HARD) return true;
        if (!serverPlayer.getMainHandItem().isEmpty()) return true;

        serverPlayer.hurtServer(serverLevel, serverPlayer.damageSources().indirectMagic(serverPlayer, serverPlayer), 5.0f);
        playVillager(serverPlayer, serverLevel, 1.0f, 1.0f);
        sendActionBar(serverPlayer, "Your hand hurts!", ChatFormatting.RED);
        return false;
    }

    private static void applyJoinEffects(ServerPlayer player) {
        AttributeInstance maxHealth = player.getAttribute(Attributes.MAX_HEALTH);
        // Acts only when the base isn't already 16; health is lowered first so it never exceeds
        // the new maximum, e.g. 20 drops to 16.
        if (maxHealth != null && maxHealth.getBaseValue() != 16.0) {
            if (player.getHealth() > 16.0f) player.setHealth(16.0f);
            maxHealth.setBaseValue(16.0);
        }

        player.sendSystemMessage(Component.literal("Notice any changes?").withStyle(ChatFormatting.RED));
    }

    private static void onEntityJoin(Entity entity, ServerLevel serverLevel) {
        if (serverLevel.getDifficulty() != Difficulty.HARD) return;

        // Dragons are recorded before the player and non-living checks; only those loaded on Hard
        // get fireballs.
        if (entity instanceof EnderDragon dragon) activeDragons.add(dragon);
        if (entity instanceof ServerPlayer) return;
        if (!(entity instanceof LivingEntity livingEntity)) return;

        if (livingEntity instanceof Creeper creeper) {
            // Powers unpowered creepers through the lightning-hit path with no bolt entity;
            // creepers get double speed and return early, skipping the 1.5 boost below.
            if (!creeper.isPowered()) creeper.thunderHit(serverLevel, null);
            boostMovementSpeed(creeper, 2.0);
            return;
        }

        if (livingEntity instanceof Skeleton skeleton) {
            GoalSelector goalSelector = ((MobAccessor) skeleton).hellfabric$getGoalSelector();
            // Replaces the bow goal with one using a 1.7 speed modifier, a 1-tick minimum attack
            // interval and 10-block range at priority 4; removing first leaves a single bow goal.
            goalSelector.removeAllGoals(goal -> goal instanceof RangedBowAttackGoal);
            goalSelector.addGoal(4, new RangedBowAttackGoal(skeleton, 1.7, 1, 10.0F));
        }

        // Skeletons fall through to this too, as does every other non-player living entity.
        boostMovementSpeed(livingEntity, 1.5);
    }

    /**
     * Adds a permanent ADD_MULTIPLIED_TOTAL modifier of speedMultiplier - 1, scaling final speed:
     * 1.5 gives +0.5, so 0.25 becomes 0.375. The id check keeps an entity that loads again from
     * gaining a second boost.
     */
    private static void boostMovementSpeed(LivingEntity entity, double speedMultiplier) {
        AttributeInstance speed = entity.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed == null) return;
        if (speed.hasModifier(HELL_SPEED_BOOST_ID)) return;

        speed.addPermanentModifier(new AttributeModifier(
                HELL_SPEED_BOOST_ID,
                speedMultiplier - 1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        ));
    }

    private static void playVillager(Player player, Level level, float volume, float pitch) {
        level.playSound(null, player.blockPosition(), SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, volume, pitch);
    }

    private static void sendActionBar(ServerPlayer player, String message, ChatFormatting color) {
        // Goes to the action bar above the hotbar rather than to chat.
        player.connection.send(new ClientboundSetActionBarTextPacket(Component.literal(message).withStyle(color)));
    }

    /**
     * True if any of the four armour slots holds an item; hand slots aren't checked.
     */
    private static boolean hasAnyArmor(ServerPlayer player) {
        return !player.getItemBySlot(EquipmentSlot.HEAD).isEmpty()
                || !player.getItemBySlot(EquipmentSlot.CHEST).isEmpty()
                || !player.getItemBySlot(EquipmentSlot.LEGS).isEmpty()
                || !player.getItemBySlot(EquipmentSlot.FEET).isEmpty();
    }
}
