/*
 * A shield whose tooltip keys use the crucible_shield id and which repairs with gold ingots.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.shields;

import net.minecraft.world.item.Items;

public final class CrucibleHornshieldItem extends TarnishedShieldItem {
    public CrucibleHornshieldItem(Properties properties) {
        super(properties, "crucible_shield", Items.GOLD_INGOT);
    }
}
