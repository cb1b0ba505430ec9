/*
 * Base for sword weapons: on each melee hit it runs the vanilla sword handling and then a subclass
 * trait, and it adds the weapon class, two lore lines, a trait name and a trait description to the
 * tooltip. All keys are built from the weapon id and class passed at construction.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;

public abstract class TarnishedWeaponItem extends SwordItem {

    private final String weaponId;
    private final String weaponClass;

    protected TarnishedWeaponItem(Tier tier, Properties properties, String weaponId, String weaponClass) {
        super(tier, properties);
        this.weaponId = weaponId;
        this.weaponClass = weaponClass;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        tooltip.add(Component.translatable("tooltip.soulscraft_tarnished_legacy.weapon_class", Component.translatable("weapon_class.soulscraft_tarnished_legacy." + weaponClass)).withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.translatable(translationKey("lore.1")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.translatable(translationKey("lore.2")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.empty());
        tooltip.add(Component.translatable("tooltip.soulscraft_tarnished_legacy.trait", Component.translatable(translationKey("trait.name"))).withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.translatable(translationKey("trait.description")).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The base result is returned unchanged, whatever the trait does.
        boolean hit = super.hurtEnemy(stack, target, attacker);

        // Traits run only on the server and only if the target survived the hit, so a killing blow
        // never applies one.
        if (!target.level().isClientSide() && target.isAlive()) {
            applyTrait(target, attacker);
        }

        return hit;
    }

    protected abstract void applyTrait(LivingEntity target, LivingEntity attacker);

    /**
     * nextFloat is uniform in [0, 1): a chance of 0.2 succeeds about one time in five, 0 never and
     * 1 always.
     */
    protected boolean roll(LivingEntity attacker, float chance) {
        return attacker.level().getRandom().nextFloat() < chance;
    }

    private String translationKey(String suffix) {
        // Example: weaponId nagakiba with suffix trait.name gives
        // weapon.soulscraft_tarnished_legacy.nagakiba.trait.name.
        return "weapon.soulscraft_tarnished_legacy." + weaponId + "." + suffix;
    }
}
