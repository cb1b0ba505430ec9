/*
 * Holds the mod id and the entry hooks: init registers creative tabs and then items, initClient
 * does nothing, and resource builds ids in the mod's namespace.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import net.minecraft.resources.ResourceLocation;
import net.jalvoto.soulscraft_tarnished_legacy.registry.ItemRegistry;
import net.jalvoto.soulscraft_tarnished_legacy.registry.TabRegistry;

public final class SoulsCraftTarnishedLegacy {
    public static final String MOD_ID = "soulscraft_tarnished_legacy";

    private SoulsCraftTarnishedLegacy() {
    }

    public static void init() {
        TabRegistry.init();
        ItemRegistry.init();
    }

    public static void initClient() {
    }

    /**
     * Example: resource("animations/armor/empty.animation.json") yields
     * soulscraft_tarnished_legacy:animations/armor/empty.animation.json.
     */
    public static ResourceLocation resource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
