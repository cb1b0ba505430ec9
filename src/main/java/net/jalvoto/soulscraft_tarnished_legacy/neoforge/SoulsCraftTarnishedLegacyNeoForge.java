package net.jalvoto.soulscraft_tarnished_legacy.neoforge;

import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * NeoForge entry: the loader constructs it once and hands it the side it runs on.
 */
@Mod(SoulsCraftTarnishedLegacy.MOD_ID)
public final class SoulsCraftTarnishedLegacyNeoForge {
    public SoulsCraftTarnishedLegacyNeoForge(Dist dist) {
        SoulsCraftTarnishedLegacy.init();
        if (dist.isClient()) {
            SoulsCraftTarnishedLegacy.initClient();
        }
    }
}
