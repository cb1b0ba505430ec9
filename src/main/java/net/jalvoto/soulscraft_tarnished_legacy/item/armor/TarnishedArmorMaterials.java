/*
 * Defines the mod's armor materials as static holders, each built once when the class initializes.
 * Each is built by create, which packs per-piece defense into a map and hands it, with the other
 * stats, to TarnishedArmorMaterialRegistry.register under the mod id. Every constant passes its
 * arguments in one order: boots, leggings, chestplate and helmet defense, then enchantability,
 * toughness, knockback resistance, equip sound and repair item.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;

public final class TarnishedArmorMaterials {
    private TarnishedArmorMaterials() {
    }

    /**
     * register takes equipSound before toughness and knockback resistance, so the call below
     * reorders this method's parameters; keep them aligned when adding stats.
     */
    private static Holder<ArmorMaterial> create(
            String id,
            int boots,
            int leggings,
            int chestplate,
            int helmet,
            int enchantmentValue,
            float toughness,
            float knockbackResistance,
            Holder<SoundEvent> equipSound,
            Item repairItem) {
        return TarnishedArmorMaterialRegistry.register(
                SoulsCraftTarnishedLegacy.MOD_ID,
                id,
                Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                    map.put(ArmorItem.Type.BOOTS, boots);
                    map.put(ArmorItem.Type.LEGGINGS, leggings);
                    map.put(ArmorItem.Type.CHESTPLATE, chestplate);
                    map.put(ArmorItem.Type.HELMET, helmet);
                    // BODY reuses the chestplate value, so CRUCIBLE_KNIGHT, for example, gets 9
                    // for both, and all five types listed here have an entry.
                    map.put(ArmorItem.Type.BODY, chestplate);
                }),
                enchantmentValue,
                equipSound,
                toughness,
                knockbackResistance,
                () -> Ingredient.of(repairItem)
        );
    }

    /**
     * Four worn pieces total 3+6+8+3 = 20 defense.
     */
    public static final Holder<ArmorMaterial> NIGHT_RIDER = create(
            "night_rider",
            3,
            6,
            8,
            3,
            10,
            2.0F,
            0.1F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.IRON_INGOT
    );

    /**
     * Same defense as NIGHT_RIDER, but with enchantability 12 and toughness 2.5.
     */
    public static final Holder<ArmorMaterial> BLAIDD = create(
            "blaidd",
            3,
            6,
            8,
            3,
            12,
            2.5F,
            0.1F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.IRON_INGOT
    );

    /**
     * Stats identical to BLAIDD; only the id differs.
     */
    public static final Holder<ArmorMaterial> RONIN = create(
            "ronin",
            3,
            6,
            8,
            3,
            12,
            2.5F,
            0.1F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.IRON_INGOT
    );

    /**
     * Higher tier: 4+7+9+4 = 24 defense, repaired with gold ingots.
     */
    public static final Holder<ArmorMaterial> CRUCIBLE_KNIGHT = create(
            "crucible_knight",
            4,
            7,
            9,
            4,
            15,
            3.5F,
            0.2F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.GOLD_INGOT
    );

    /**
     * The only material here that uses the gold equip sound.
     */
    public static final Holder<ArmorMaterial> TREE_SENTINEL = create(
            "tree_sentinel",
            4,
            7,
            9,
            4,
            14,
            3.0F,
            0.2F,
            SoundEvents.ARMOR_EQUIP_GOLD,
            Items.GOLD_INGOT
    );

    /**
     * Highest enchantability here (18), and the only material repaired with netherite ingots.
     */
    public static final Holder<ArmorMaterial> MALIKETH = create(
            "maliketh",
            4,
            7,
            9,
            4,
            18,
            4.0F,
            0.25F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.NETHERITE_INGOT
    );

    /**
     * A chestplate of 10 makes 4+7+10+4 = 25 defense, and its knockback resistance of 0.3 is the
     * highest here.
     */
    public static final Holder<ArmorMaterial> RADAHN = create(
            "radahn",
            4,
            7,
            10,
            4,
            14,
            4.0F,
            0.3F,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            Items.GOLD_INGOT
    );
}
