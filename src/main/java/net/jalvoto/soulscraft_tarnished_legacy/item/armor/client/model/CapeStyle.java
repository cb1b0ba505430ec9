package net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.model;

/**
 * How TarnishedArmorModel moves a set's cape bone.
 */
public enum CapeStyle {
    NONE,
    BLAIDD,
    MALIKETH,
    TREE_SENTINEL
}
