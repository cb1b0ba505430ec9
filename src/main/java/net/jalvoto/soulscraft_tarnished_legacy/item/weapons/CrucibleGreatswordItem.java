package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Tier;

public final class CrucibleGreatswordItem extends TarnishedWeaponItem {

    public CrucibleGreatswordItem(Tier tier, Properties properties) {
        super(tier, properties, "crucible_greatsword", "greatsword");
    }

    @Override
    protected void applyTrait(LivingEntity target, LivingEntity attacker) {
        // 25% chance. Strength is 1.25, and the direction is the horizontal offset from target to
        // attacker, which knockback pushes the target away from.
        if (roll(attacker, 0.25F)) {
            target.knockback(1.25D, attacker.getX() - target.getX(), attacker.getZ() - target.getZ());
        }
    }
}
