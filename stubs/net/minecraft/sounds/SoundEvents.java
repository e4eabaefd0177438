// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public enum SoundEvents {
    ENDER_DRAGON_SHOOT, PLAYER_ATTACK_CRIT, VILLAGER_NO
}
