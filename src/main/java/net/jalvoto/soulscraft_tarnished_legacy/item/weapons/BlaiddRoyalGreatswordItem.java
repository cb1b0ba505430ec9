/*
 * A colossal greatsword whose trait has a 20% chance per surviving hit to apply Slowness II
 * (amplifier 1) for 100 ticks, five seconds, with the attacker credited as the effect's source.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Tier;

public final class BlaiddRoyalGreatswordItem extends TarnishedWeaponItem {

    public BlaiddRoyalGreatswordItem(Tier tier, Properties properties) {
        super(tier, properties, "blaidd_royal_greatsword", "colossal_greatsword");
    }

    @Override
    protected void applyTrait(LivingEntity target, LivingEntity attacker) {
        if (roll(attacker, 0.2F)) {
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1), attacker);
        }
    }
}
