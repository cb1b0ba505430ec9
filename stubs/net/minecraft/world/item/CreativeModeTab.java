// Stand-in for Minecraft 1.21.1's CreativeModeTab: a titled tab whose icon is asked
// for lazily and which lists the items given it, in registration order.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;

    public CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
    }

    public Component getDisplayName() {
        return this.displayName;
    }

    public ItemStack getIconItem() {
        return this.iconGenerator.get();
    }

    public List<ItemStack> getDisplayItems() {
        return BuiltInRegistries.ITEM.keySet().stream()
                .map(BuiltInRegistries.ITEM::get)
                .filter(item -> item.tab != null && item.tab.get() == this)
                .map(Item::getDefaultInstance)
                .toList();
    }
}
