// Stand-in for Minecraft 1.21.1's LivingEntity: health, effects, equipment,
// knockback and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = getMaxHealth();
    private ItemStack useItem = ItemStack.EMPTY;
    public float yBodyRotO;
    public float yBodyRot;
    public boolean swinging;

    public LivingEntity(Level level) {
        super(level);
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Mth.clamp(health, 0.0F, getMaxHealth());
    }

    @Override
    public boolean isAlive() {
        return this.health > 0.0F;
    }

    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        // No invulnerability ticks or armor here, unlike Minecraft; each call takes the full
        // amount.
        setHealth(this.health - amount);
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        // Replaces any instance of the same effect outright, where Minecraft updates the old one
        // to the higher amplifier or longer duration.
        this.effects.put(effect.getEffect(), effect);
        return true;
    }

    public @Nullable MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return this.effects.get(effect);
    }

    /**
     * Moves the entity away from the direction (x, z), which points at whoever hit it.
     */
    public void knockback(double strength, double x, double z) {
        // Old motion is not halved and no lift is added, unlike Minecraft, so knockbacks add up in
        // full.
        Vec3 towardsHitter = new Vec3(x, 0.0D, z).normalize().scale(strength);
        setDeltaMovement(getDeltaMovement().subtract(towardsHitter));
        this.hasImpulse = true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void swing(InteractionHand hand, boolean updateSelf) {
        this.swinging = true;
    }

    public void startUsingItem(InteractionHand hand) {
        this.useItem = getItemInHand(hand);
    }

    public ItemStack getUseItem() {
        return this.useItem;
    }
}
