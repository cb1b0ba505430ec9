/*
 * Defines the stat tiers used by the mod's weapons: seven fixed constants, each an instance of
 * this immutable Tier implementation, which the game reads back through the Tier getters. All
 * seven share the same block tag and differ in durability, speed, damage bonus, enchantability and
 * repair item. The private constructor means these constants are the only instances.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public final class TarnishedWeaponMaterials implements Tier {

    /**
     * Arguments run uses, speed, damage bonus, enchantment value, block tag, repair supplier; for
     * example, this tier gives 1450 durability, 10 speed, a +4 damage bonus and enchantability 18,
     * and repairs with iron ingots.
     */
    public static final Tier NIGHTRIDER_TIER = new TarnishedWeaponMaterials(
            1450,
            10F,
            4F,
            18,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.IRON_INGOT)
    );

    public static final Tier BLAIDD_TIER = new TarnishedWeaponMaterials(
            1700,
            11F,
            5F,
            16,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.DIAMOND)
    );

    public static final Tier CRUCIBLE_TIER = new TarnishedWeaponMaterials(
            1900,
            9F,
            5F,
            14,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.GOLD_INGOT)
    );

    public static final Tier TREE_SENTINEL_TIER = new TarnishedWeaponMaterials(
            1800,
            10F,
            4.5F,
            16,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.GOLD_INGOT)
    );

    public static final Tier MALIKETH_TIER = new TarnishedWeaponMaterials(
            2031,
            10F,
            6F,
            10,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.NETHERITE_SCRAP)
    );

    public static final Tier SAMURAI_TIER = new TarnishedWeaponMaterials(
            1561,
            10F,
            4F,
            18,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.IRON_INGOT)
    );

    public static final Tier RADAHN_TIER = new TarnishedWeaponMaterials(
            2200,
            9F,
            6F,
            12,
            BlockTags.NEEDS_DIAMOND_TOOL,
            () -> Ingredient.of(Items.GOLD_INGOT)
    );

    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final TagKey<Block> incorrectBlocksForDrops;
    /**
     * Held as a supplier so the Ingredient is built only when asked for, not while these constants
     * are first initialised.
     */
    private final Supplier<Ingredient> repairIngredient;

    private TarnishedWeaponMaterials(
            int uses,
            float speed,
            float damage,
            int enchantmentValue,
            TagKey<Block> incorrectBlocksForDrops,
            Supplier<Ingredient> repairIngredient
    ) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.incorrectBlocksForDrops = incorrectBlocksForDrops;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    /**
     * Returns the damage field; the Tier contract treats it as a bonus on top of whatever base the
     * weapon item adds.
     */
    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    /**
     * Every constant passes NEEDS_DIAMOND_TOOL here, so changing one tier's mining behaviour means
     * giving that constant its own tag.
     */
    @Override
    public @NotNull TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public @NotNull Ingredient getRepairIngredient() {
        // Calls the supplier on every request, so each call builds a new Ingredient for the tier's
        // single repair item.
        return repairIngredient.get();
    }
}
