/*
 * Ties an armor piece to the NIGHT_RIDER material and set id "night_rider", and supplies the bonus
 * that TarnishedArmorItem grants once all four worn pieces share that id.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.TarnishedArmorMaterials;

public class NightRiderArmorItem extends TarnishedArmorItem {
    public NightRiderArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(TarnishedArmorMaterials.NIGHT_RIDER, type, properties, "night_rider");
    }

    @Override
    protected void applySetBonus(Player player) {
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 0, true, false, true));
    }
}
