/*
 * A crafting-catalyst item that stays in the grid after each craft as a copy with one more point
 * of damage, until that next point would reach its maximum. Its tooltip lines come from
 * translation keys built from the relic id given at construction, and it always shows the
 * enchantment glint.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.relics;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public final class TarnishedRelicItem extends Item {

    /**
     * Middle segment of every tooltip key, e.g.
     * relic.soulscraft_tarnished_legacy.<relicId>.lore.1.
     */
    private final String relicId;

    public TarnishedRelicItem(Properties properties, String relicId) {
        super(properties);
        this.relicId = relicId;
    }

    /**
     * Both remainder hooks share one helper, so they always agree.
     */
    public ItemStack getRecipeRemainder(ItemStack stack) {
        return damagedCraftingRemainder(stack);
    }

    public boolean hasCraftingRemainingItem(ItemStack stack) {
        // True for any damageable stack not yet at maximum damage.
        return stack.isDamageableItem() && stack.getDamageValue() < stack.getMaxDamage();
    }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return damagedCraftingRemainder(stack);
    }

    // The relic stays in the grid with one more point of damage and is used up once it would break.
    private ItemStack damagedCraftingRemainder(ItemStack stack) {
        if (!stack.isDamageableItem()) {
            return ItemStack.EMPTY;
        }

        int nextDamage = stack.getDamageValue() + 1;
        if (nextDamage >= stack.getMaxDamage()) {
            return ItemStack.EMPTY;
        }

        // Example: max damage 10, damage 8 gives nextDamage 9, so a copy at damage 9 remains; at
        // damage 9 the next value 10 reaches the maximum and the helper returns EMPTY.
        ItemStack remainder = stack.copy();
        // Forced to one, since a single relic is left per slot whatever count the input stack had.
        remainder.setCount(1);
        remainder.setDamageValue(nextDamage);
        return remainder;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        tooltip.add(Component.translatable(translationKey("lore.1")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.translatable(translationKey("lore.2")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        // Blank line separating the lore from the source line.
        tooltip.add(Component.empty());
        tooltip.add(Component.translatable("tooltip.soulscraft_tarnished_legacy.recovered_from", Component.translatable(translationKey("source"))).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    private String translationKey(String suffix) {
        return "relic.soulscraft_tarnished_legacy." + relicId + "." + suffix;
    }
}
