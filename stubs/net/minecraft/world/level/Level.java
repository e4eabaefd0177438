// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final List<SoundEvents> sounds = new ArrayList<>();

    /**
     * Only appends the sound; position, source, volume, pitch and excluded player are ignored.
     */
    public void playSound(Player except, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void playSound(Player except, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
