/*
 * Registers the mod's single creative tab through an Architectury deferred register, which
 * collects entries and submits them only when init runs.
 */
package net.jalvoto.soulscraft_tarnished_legacy.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;

public final class TabRegistry {
    /**
     * Tabs register under the mod id, so the tab's id is
     * soulscraft_tarnished_legacy:tarnished_legacy.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(SoulsCraftTarnishedLegacy.MOD_ID, Registries.CREATIVE_MODE_TAB);

    /**
     * The icon comes from a supplier, so the helmet item is looked up only when the tab needs its
     * icon, not while this class loads.
     */
    public static final RegistrySupplier<CreativeModeTab> TARNISHED_LEGACY_TAB = TABS.register(
            "tarnished_legacy",
            () -> CreativeTabRegistry.create(
                    Component.translatable("category.soulscraft_tarnished_legacy"),
                    () -> ItemRegistry.MALIKETH_HELMET.get().getDefaultInstance()
            )
    );

    /**
     * Must be called during mod setup; until then the tab is only queued and TARNISHED_LEGACY_TAB
     * cannot be resolved.
     */
    public static void init() {
        TABS.register();
    }
}
