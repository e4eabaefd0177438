// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    /**
     * Same max health 20 and speed 0.25 for every type; Minecraft sets these per type.
     */
    private final Map<Attributes, AttributeInstance> attributes = Map.of(
            Attributes.MAX_HEALTH, new AttributeInstance(20), Attributes.MOVEMENT_SPEED, new AttributeInstance(0.25));
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;

    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, (float) getAttribute(Attributes.MAX_HEALTH).getValue())); }
    public boolean isAlive() { return !isRemoved() && health > 0; }
    public boolean hasEffect(MobEffects effect) { return false; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    /**
     * No armour or hurt cooldown here; Minecraft applies both.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.stream().allMatch(listener -> listener.allowDamage(this, source, amount)))
            return false;
        setHealth(health - amount);
        return true;
    }
}
