/*
 * Uses the CRUCIBLE_KNIGHT material but set id "crucible_tree", so mixing these pieces with
 * "crucible_knight" pieces completes neither set.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.TarnishedArmorMaterials;

public class CrucibleKnightVariantArmorItem extends TarnishedArmorItem {
    public CrucibleKnightVariantArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(TarnishedArmorMaterials.CRUCIBLE_KNIGHT, type, properties, "crucible_tree");
    }

    @Override
    protected void applySetBonus(Player player) {
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 0, true, false, true));
    }
}
