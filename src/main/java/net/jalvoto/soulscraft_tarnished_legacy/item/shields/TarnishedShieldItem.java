/*
 * Base for shields that adds translated lore and trait lines to the tooltip and limits anvil
 * repair to one material. Subclasses pass the shield id, which forms the translation key prefix,
 * and the repair item.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.shields;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;

public class TarnishedShieldItem extends ShieldItem {
    private final String shieldId;
    private final Item repairItem;

    protected TarnishedShieldItem(Properties properties, String shieldId, Item repairItem) {
        super(properties);
        this.shieldId = shieldId;
        this.repairItem = repairItem;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        // The class line uses the fixed greatshield key, whatever the shield id is.
        tooltip.add(Component.translatable("tooltip.soulscraft_tarnished_legacy.weapon_class", Component.translatable("weapon_class.soulscraft_tarnished_legacy.greatshield")).withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.translatable(translationKey("lore.1")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.translatable(translationKey("lore.2")).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        // Empty component renders as a blank line between the lore and the trait.
        tooltip.add(Component.empty());
        tooltip.add(Component.translatable("tooltip.soulscraft_tarnished_legacy.trait", Component.translatable(translationKey("trait.name"))).withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.translatable(translationKey("trait.description")).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Only the item type is compared, so any count, damage or data on the candidate is
        // accepted.
        return repairCandidate.is(repairItem);
    }

    private String translationKey(String suffix) {
        // Example: shieldId crucible_shield with suffix lore.1 gives
        // shield.soulscraft_tarnished_legacy.crucible_shield.lore.1.
        return "shield.soulscraft_tarnished_legacy." + shieldId + "." + suffix;
    }
}
