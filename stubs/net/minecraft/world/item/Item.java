// Stand-in for Minecraft 1.21.1's Item, with Architectury's Item.Properties#arch$tab:
// the hooks the game calls on an item, and the properties it is built from.
package net.minecraft.world.item;

import java.util.List;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class Item {
    final int maxDamage;
    final RegistrySupplier<CreativeModeTab> tab;
    private final ItemAttributeModifiers attributes;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.tab = properties.tab;
        this.attributes = properties.attributes;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    /**
     * The name's key is item.namespace.path of the item's registry id.
     */
    public Component getDescription() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        return this.attributes;
    }

    public int getEnchantmentValue() {
        return 0;
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return false;
    }

    /**
     * Always false here; the game's Item glints when the stack is enchanted.
     */
    public boolean isFoil(ItemStack stack) {
        return false;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /**
     * Always passes here; the game's Item starts eating when the stack has food properties.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        private int maxDamage;
        private RegistrySupplier<CreativeModeTab> tab;
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        /**
         * Records only the maximum damage; the game's method also limits the stack size to one.
         */
        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * Architectury's injected method: the item is listed in that tab.
         */
        public Properties arch$tab(RegistrySupplier<CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }
    }
}
