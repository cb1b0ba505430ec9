// Stand-in for Minecraft 1.21.1's ArmorItem: an armor piece of a material.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

/**
 * Unlike the game's ArmorItem, this stub adds no armor, toughness or knockback attribute
 * modifiers; defense is read only through getDefense.
 */
public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }

    public Holder<ArmorMaterial> getMaterial() {
        return this.material;
    }

    public int getDefense() {
        return this.material.value().getDefense(this.type);
    }

    @Override
    public int getEnchantmentValue() {
        return this.material.value().enchantmentValue();
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return this.material.value().repairIngredient().get().test(repairCandidate);
    }

    public enum Type {
        HELMET(11),
        CHESTPLATE(16),
        LEGGINGS(15),
        BOOTS(13),
        BODY(16);

        private final int durabilityUnit;

        Type(int durabilityUnit) {
            this.durabilityUnit = durabilityUnit;
        }

        public int getDurability(int factor) {
            return this.durabilityUnit * factor;
        }
    }
}
