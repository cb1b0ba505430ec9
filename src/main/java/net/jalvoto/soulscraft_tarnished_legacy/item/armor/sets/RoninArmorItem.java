/*
 * Ties an armor piece to the RONIN material and set id "ronin", and supplies the bonus that
 * TarnishedArmorItem grants once all four worn pieces share that id.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.TarnishedArmorMaterials;

public class RoninArmorItem extends TarnishedArmorItem {
    public RoninArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(TarnishedArmorMaterials.RONIN, type, properties, "ronin");
    }

    @Override
    protected void applySetBonus(Player player) {
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 0, true, false, true));
    }

}
