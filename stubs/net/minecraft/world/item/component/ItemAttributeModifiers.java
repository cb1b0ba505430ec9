// Stand-in for Minecraft 1.21.1's ItemAttributeModifiers: the attack damage and
// attack speed an item adds to its wielder's base values.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0.0D, 0.0D);
}
