// Stand-in for Minecraft.
package net.minecraft.sounds;

public enum SoundEvents {
    ENDER_DRAGON_SHOOT, PLAYER_ATTACK_CRIT, VILLAGER_NO
}
