/*
 * Ties an armor piece to the MALIKETH material and set id "maliketh", and supplies the bonus that
 * TarnishedArmorItem grants once the set is complete.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.TarnishedArmorMaterials;

public class MalikethArmorItem extends TarnishedArmorItem {
    public MalikethArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(TarnishedArmorMaterials.MALIKETH, type, properties, "maliketh");
    }

    @Override
    protected void applySetBonus(Player player) {
        // Amplifier 1 means Strength II, not I; it lasts 40 ticks and is renewed every 20, with
        // particles hidden and the icon shown.
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, 1, true, false, true));
    }
}
