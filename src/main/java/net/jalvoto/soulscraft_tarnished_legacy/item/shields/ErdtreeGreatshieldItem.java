/*
 * A shield whose tooltip keys use the tree_sentinel_shield id and which repairs with gold ingots.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.shields;

import net.minecraft.world.item.Items;

public final class ErdtreeGreatshieldItem extends TarnishedShieldItem {
    public ErdtreeGreatshieldItem(Properties properties) {
        super(properties, "tree_sentinel_shield", Items.GOLD_INGOT);
    }
}
