/*
 * A colossal sword whose trait has a 20% chance per surviving hit to apply Wither I (amplifier 0)
 * for 100 ticks, five seconds, crediting the attacker.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Tier;

public final class MalikethBlackBladeItem extends TarnishedWeaponItem {

    public MalikethBlackBladeItem(Tier tier, Properties properties) {
        super(tier, properties, "maliketh_black_blade", "colossal_sword");
    }

    @Override
    protected void applyTrait(LivingEntity target, LivingEntity attacker) {
        if (roll(attacker, 0.2F)) {
            target.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0), attacker);
        }
    }
}
