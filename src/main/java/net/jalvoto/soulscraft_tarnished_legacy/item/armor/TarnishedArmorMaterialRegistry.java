/*
 * Builds an ArmorMaterial from values the caller supplies and registers it in the game's built-in
 * armor material registry. It returns the registry holder, which armor items then refer to. The
 * repair ingredient is passed on as an unresolved Supplier, so any items it names need not exist
 * yet when this runs.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public final class TarnishedArmorMaterialRegistry {
    private TarnishedArmorMaterialRegistry() {
    }

    /**
     * Registers the material under modId:id, with one texture layer of the same name.
     */
    public static Holder<ArmorMaterial> register(
            String modId,
            String id,
            Map<ArmorItem.Type, Integer> defense,
            int enchantmentValue,
            Holder<SoundEvent> equipSound,
            float toughness,
            float knockbackResistance,
            Supplier<Ingredient> repairIngredient) {
        // One location serves as both the registry key and the id of the single layer. Renaming
        // the material therefore renames the texture that the layer points at.
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modId, id);
        // The holder is returned rather than the bare material because ArmorItem constructors take
        // Holder<ArmorMaterial>.
        return Registry.registerForHolder(
                BuiltInRegistries.ARMOR_MATERIAL,
                location,
                new ArmorMaterial(defense, enchantmentValue, equipSound, repairIngredient, List.of(new ArmorMaterial.Layer(location)), toughness, knockbackResistance)
        );
    }
}
