/*
 * Halberd weapon whose hit trait can give the attacker a short Absorption effect, but only while
 * the attacker's health is high.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public final class TreeSentinelHalberdItem extends TarnishedWeaponItem {
    public TreeSentinelHalberdItem(Tier tier, Item.Properties properties) {
        super(tier, properties, "tree_sentinel_halberd", "halberd");
    }

    @Override
    protected void applyTrait(LivingEntity target, LivingEntity attacker) {
        // The health check comes first, so roll is reached only at 80% health or above; with 20
        // max health the attacker needs at least 16 health.
        if (attacker.getHealth() >= attacker.getMaxHealth() * 0.8F && roll(attacker, 0.2F)) {
            // Duration is 100 ticks, or 5 seconds at 20 ticks per second; amplifier 0 is level I;
            // the flags are not ambient, particles visible and icon shown.
            attacker.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, true, true));
        }
    }
}
