/*
 * Ties an armor piece to the CRUCIBLE_KNIGHT material and set id "crucible_knight", and supplies
 * the bonus that TarnishedArmorItem grants once all four worn pieces share that id.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.TarnishedArmorMaterials;

public class CrucibleKnightArmorItem extends TarnishedArmorItem {
    public CrucibleKnightArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(TarnishedArmorMaterials.CRUCIBLE_KNIGHT, type, properties, "crucible_knight");
    }

    @Override
    protected void applySetBonus(Player player) {
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 0, true, false, true));
    }
}
