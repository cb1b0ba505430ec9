// Stand-in for Minecraft 1.21.1's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * Direct holders here; in Minecraft these are registered reference holders.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(create("item.armor.equip_netherite"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = Holder.direct(create("item.armor.equip_gold"));
    public static final SoundEvent PLAYER_ATTACK_SWEEP = create("entity.player.attack.sweep");
    public static final SoundEvent BEACON_POWER_SELECT = create("block.beacon.power_select");

    private SoundEvents() {
    }

    private static SoundEvent create(String name) {
        return new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
