/*
 * Declares every item the mod adds: eight four-piece armor sets, seven weapons, two shields and
 * seven relics, 48 in all. Each one is a deferred registration, and its constructor runs only
 * after init() has handed ITEMS to the platform. Armor, weapons and relics go through small
 * helpers, while the shields are registered inline. All of them take their settings from
 * properties(), so each item joins the mod's creative tab. Static fields run in declaration order,
 * so this field order is also the order in which the items are queued.
 */
package net.jalvoto.soulscraft_tarnished_legacy.registry;

import java.util.function.BiFunction;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.BlaiddArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.CrucibleKnightArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.CrucibleKnightVariantArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.MalikethArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.NightRiderArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.RadahnArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.RoninArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.TreeSentinelArmorItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.relics.TarnishedRelicItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.shields.CrucibleHornshieldItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.shields.ErdtreeGreatshieldItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.BlaiddRoyalGreatswordItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.CrucibleGreatswordItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.MalikethBlackBladeItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.NagakibaItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.NightRiderGlaiveItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.StarscourgeGreatswordItem;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.TarnishedWeaponMaterials;
import net.jalvoto.soulscraft_tarnished_legacy.item.weapons.TreeSentinelHalberdItem;

public final class ItemRegistry {
    /**
     * Items register under the mod id, and each name matches the id its class uses for tooltip
     * keys, e.g. soulscraft_tarnished_legacy:nagakiba.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(SoulsCraftTarnishedLegacy.MOD_ID, Registries.ITEM);

    /**
     * Durability factors: 33 for the lighter materials, 37 for the heavier ones.
     */
    private static final int LIGHT_ARMOR = 33;
    private static final int HEAVY_ARMOR = 37;

    /**
     * These initializers call ITEMS.register, so ITEMS must stay declared above them; if it were
     * moved below, it would still be null when they run. Each set is four registrations that
     * differ only in name and ArmorItem.Type. The constructor reference gets the type and
     * properties but no material, so the material comes from the set's own class.
     */
    public static final RegistrySupplier<Item> NIGHT_RIDER_HELMET = armor("night_rider_helmet", NightRiderArmorItem::new, ArmorItem.Type.HELMET, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> NIGHT_RIDER_CHESTPLATE = armor("night_rider_chestplate", NightRiderArmorItem::new, ArmorItem.Type.CHESTPLATE, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> NIGHT_RIDER_LEGGINGS = armor("night_rider_leggings", NightRiderArmorItem::new, ArmorItem.Type.LEGGINGS, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> NIGHT_RIDER_BOOTS = armor("night_rider_boots", NightRiderArmorItem::new, ArmorItem.Type.BOOTS, LIGHT_ARMOR);

    public static final RegistrySupplier<Item> BLAIDD_HELMET = armor("blaidd_helmet", BlaiddArmorItem::new, ArmorItem.Type.HELMET, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> BLAIDD_CHESTPLATE = armor("blaidd_chestplate", BlaiddArmorItem::new, ArmorItem.Type.CHESTPLATE, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> BLAIDD_LEGGINGS = armor("blaidd_leggings", BlaiddArmorItem::new, ArmorItem.Type.LEGGINGS, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> BLAIDD_BOOTS = armor("blaidd_boots", BlaiddArmorItem::new, ArmorItem.Type.BOOTS, LIGHT_ARMOR);

    public static final RegistrySupplier<Item> RONIN_HELMET = armor("ronin_helmet", RoninArmorItem::new, ArmorItem.Type.HELMET, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> RONIN_CHESTPLATE = armor("ronin_chestplate", RoninArmorItem::new, ArmorItem.Type.CHESTPLATE, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> RONIN_LEGGINGS = armor("ronin_leggings", RoninArmorItem::new, ArmorItem.Type.LEGGINGS, LIGHT_ARMOR);
    public static final RegistrySupplier<Item> RONIN_BOOTS = armor("ronin_boots", RoninArmorItem::new, ArmorItem.Type.BOOTS, LIGHT_ARMOR);

    /**
     * From this set onward the pieces pass HEAVY_ARMOR. Whether a set counts as light or heavy is
     * decided only by the constant each line passes.
     */
    public static final RegistrySupplier<Item> CRUCIBLE_KNIGHT_HELMET = armor("crucible_knight_helmet", CrucibleKnightArmorItem::new, ArmorItem.Type.HELMET, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_KNIGHT_CHESTPLATE = armor("crucible_knight_chestplate", CrucibleKnightArmorItem::new, ArmorItem.Type.CHESTPLATE, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_KNIGHT_LEGGINGS = armor("crucible_knight_leggings", CrucibleKnightArmorItem::new, ArmorItem.Type.LEGGINGS, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_KNIGHT_BOOTS = armor("crucible_knight_boots", CrucibleKnightArmorItem::new, ArmorItem.Type.BOOTS, HEAVY_ARMOR);

    /**
     * These pieces use a different class from crucible_knight and a crucible_tree name prefix. The
     * renderer factory builds its asset paths from that prefix, so it looks for crucible_tree
     * files.
     */
    public static final RegistrySupplier<Item> CRUCIBLE_TREE_HELMET = armor("crucible_tree_helmet", CrucibleKnightVariantArmorItem::new, ArmorItem.Type.HELMET, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_TREE_CHESTPLATE = armor("crucible_tree_chestplate", CrucibleKnightVariantArmorItem::new, ArmorItem.Type.CHESTPLATE, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_TREE_LEGGINGS = armor("crucible_tree_leggings", CrucibleKnightVariantArmorItem::new, ArmorItem.Type.LEGGINGS, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> CRUCIBLE_TREE_BOOTS = armor("crucible_tree_boots", CrucibleKnightVariantArmorItem::new, ArmorItem.Type.BOOTS, HEAVY_ARMOR);

    public static final RegistrySupplier<Item> TREE_SENTINEL_HELMET = armor("tree_sentinel_helmet", TreeSentinelArmorItem::new, ArmorItem.Type.HELMET, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> TREE_SENTINEL_CHESTPLATE = armor("tree_sentinel_chestplate", TreeSentinelArmorItem::new, ArmorItem.Type.CHESTPLATE, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> TREE_SENTINEL_LEGGINGS = armor("tree_sentinel_leggings", TreeSentinelArmorItem::new, ArmorItem.Type.LEGGINGS, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> TREE_SENTINEL_BOOTS = armor("tree_sentinel_boots", TreeSentinelArmorItem::new, ArmorItem.Type.BOOTS, HEAVY_ARMOR);

    public static final RegistrySupplier<Item> MALIKETH_HELMET = armor("maliketh_helmet", MalikethArmorItem::new, ArmorItem.Type.HELMET, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> MALIKETH_CHESTPLATE = armor("maliketh_chestplate", MalikethArmorItem::new, ArmorItem.Type.CHESTPLATE, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> MALIKETH_LEGGINGS = armor("maliketh_leggings", MalikethArmorItem::new, ArmorItem.Type.LEGGINGS, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> MALIKETH_BOOTS = armor("maliketh_boots", MalikethArmorItem::new, ArmorItem.Type.BOOTS, HEAVY_ARMOR);

    public static final RegistrySupplier<Item> RADAHN_HELMET = armor("radahn_helmet", RadahnArmorItem::new, ArmorItem.Type.HELMET, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> RADAHN_CHESTPLATE = armor("radahn_chestplate", RadahnArmorItem::new, ArmorItem.Type.CHESTPLATE, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> RADAHN_LEGGINGS = armor("radahn_leggings", RadahnArmorItem::new, ArmorItem.Type.LEGGINGS, HEAVY_ARMOR);
    public static final RegistrySupplier<Item> RADAHN_BOOTS = armor("radahn_boots", RadahnArmorItem::new, ArmorItem.Type.BOOTS, HEAVY_ARMOR);

    /**
     * Base damage and attack speed by weapon class; the tier's bonus adds to the damage. Heavier
     * classes swing slower.
     */
    public static final RegistrySupplier<Item> NIGHT_RIDER_GLAIVE = weapon("night_rider_glaive", NightRiderGlaiveItem::new, TarnishedWeaponMaterials.NIGHTRIDER_TIER, 4, -2.8F);
    /**
     * The attack speed value is an offset from the player's base of 4.0 attacks per second. So
     * -3.2F gives 0.8 attacks per second and -2.8F gives 1.2.
     */
    public static final RegistrySupplier<Item> BLAIDD_ROYAL_GREATSWORD = weapon("blaidd_royal_greatsword", BlaiddRoyalGreatswordItem::new, TarnishedWeaponMaterials.BLAIDD_TIER, 6, -3.2F);
    public static final RegistrySupplier<Item> CRUCIBLE_GREATSWORD = weapon("crucible_greatsword", CrucibleGreatswordItem::new, TarnishedWeaponMaterials.CRUCIBLE_TIER, 5, -3.0F);
    public static final RegistrySupplier<Item> TREE_SENTINEL_HALBERD = weapon("tree_sentinel_halberd", TreeSentinelHalberdItem::new, TarnishedWeaponMaterials.TREE_SENTINEL_TIER, 4, -2.8F);
    public static final RegistrySupplier<Item> MALIKETH_BLACK_BLADE = weapon("maliketh_black_blade", MalikethBlackBladeItem::new, TarnishedWeaponMaterials.MALIKETH_TIER, 6, -3.2F);
    /**
     * This is the lightest class of the seven: 3 base damage and -2.4F, which is 1.6 attacks per
     * second, the fastest here.
     */
    public static final RegistrySupplier<Item> NAGAKIBA = weapon("nagakiba", NagakibaItem::new, TarnishedWeaponMaterials.SAMURAI_TIER, 3, -2.4F);
    public static final RegistrySupplier<Item> STARSCOURGE_GREATSWORD = weapon("starscourge_greatsword", StarscourgeGreatswordItem::new, TarnishedWeaponMaterials.RADAHN_TIER, 6, -3.2F);

    /**
     * 336 uses, as the game's own shield.
     */
    public static final RegistrySupplier<Item> CRUCIBLE_SHIELD = ITEMS.register("crucible_shield", () -> new CrucibleHornshieldItem(properties().durability(336)));
    /**
     * Both shields use the same fixed 336 with no factor or tier. Because they skip the helpers,
     * they get no attribute modifiers, only the tab and a durability.
     */
    public static final RegistrySupplier<Item> TREE_SENTINEL_SHIELD = ITEMS.register("tree_sentinel_shield", () -> new ErdtreeGreatshieldItem(properties().durability(336)));

    /**
     * One relic for each armor material.
     */
    public static final RegistrySupplier<Item> NIGHT_RIDER_RELIC = relic("night_rider");
    public static final RegistrySupplier<Item> BLAIDD_RELIC = relic("blaidd");
    public static final RegistrySupplier<Item> RONIN_RELIC = relic("ronin");
    /**
     * Each relic id is the material id with no piece suffix, for example crucible_knight rather
     * than crucible_knight_helmet.
     */
    public static final RegistrySupplier<Item> CRUCIBLE_KNIGHT_RELIC = relic("crucible_knight");
    public static final RegistrySupplier<Item> TREE_SENTINEL_RELIC = relic("tree_sentinel");
    public static final RegistrySupplier<Item> MALIKETH_RELIC = relic("maliketh");
    public static final RegistrySupplier<Item> RADAHN_RELIC = relic("radahn");

    private ItemRegistry() {
    }

    /**
     * Must run during mod setup. Nothing is registered until then.
     */
    public static void init() {
        // Class loading runs the field initializers above, but they only queue suppliers. The item
        // constructors run later, when the platform fills the item registry after this call.
        ITEMS.register();
    }

    private static Item.Properties properties() {
        // A new Properties is made on every call because the helpers chain durability or
        // attributes onto it. If they shared one, settings would leak from one item to the next.
        // arch$tab takes the tab supplier, so the tab need not be built yet when an item is.
        return new Item.Properties().arch$tab(TabRegistry.TARNISHED_LEGACY_TAB);
    }

    private static RegistrySupplier<Item> armor(String name, BiFunction<ArmorItem.Type, Item.Properties, Item> factory, ArmorItem.Type type, int durabilityFactor) {
        // The lambda captures type and factor, so the item is built only at registration time.
        // Durability is the type's base value times the factor. For example, a helmet at
        // LIGHT_ARMOR gets 11 × 33 = 363, at HEAVY_ARMOR 11 × 37 = 407, and a chestplate at
        // HEAVY_ARMOR gets 16 × 37 = 592.
        return ITEMS.register(name, () -> factory.apply(type, properties().durability(type.getDurability(durabilityFactor))));
    }

    private static RegistrySupplier<Item> weapon(String name, BiFunction<Tier, Item.Properties, Item> factory, Tier tier, int attackDamage, float attackSpeed) {
        // The tier goes to two places: createAttributes and the item's own constructor. In
        // createAttributes the attack damage modifier becomes attackDamage plus the tier's attack
        // damage bonus, and attackSpeed is applied as given. Here properties() adds attributes
        // only.
        return ITEMS.register(name, () -> factory.apply(tier, properties().attributes(SwordItem.createAttributes(tier, attackDamage, attackSpeed))));
    }

    /**
     * Durability 5 gives five crafts from a fresh relic.
     */
    private static RegistrySupplier<Item> relic(String relicId) {
        // The registry name adds _relic, but the item gets the bare id. So relic("radahn")
        // registers radahn_relic, and that item holds the id radahn.
        return ITEMS.register(relicId + "_relic", () -> new TarnishedRelicItem(properties().durability(5), relicId));
    }
}
