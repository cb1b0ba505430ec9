import net.jalvoto.soulscraft_tarnished_legacy.neoforge.SoulsCraftTarnishedLegacyNeoForge;
import net.jalvoto.soulscraft_tarnished_legacy.registry.TabRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;

/**
 * Does the loader's part for a client: constructs the mod's NeoForge entry, then prints the
 * creative tab and the items it lists.
 */
public final class StartMod {
    public static void main(String[] args) {
        new SoulsCraftTarnishedLegacyNeoForge(Dist.CLIENT);

        CreativeModeTab tab = TabRegistry.TARNISHED_LEGACY_TAB.get();
        System.out.println("Tab: " + tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }
}
