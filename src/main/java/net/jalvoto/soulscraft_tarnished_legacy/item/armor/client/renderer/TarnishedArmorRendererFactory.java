/*
 * Builds the GeckoLib armor renderer for one armor set. The set id picks the model and texture
 * paths by a fixed naming pattern, and it picks a cape style for TarnishedArmorModel.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.renderer;

import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.model.CapeStyle;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.model.TarnishedArmorModel;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.TarnishedArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class TarnishedArmorRendererFactory {
    private TarnishedArmorRendererFactory() {
    }

    /**
     * Example: "blaidd" gives geo/armor/blaidd.geo.json and textures/armor/blaidd.png with the
     * Blaidd cape.
     */
    public static GeoArmorRenderer<TarnishedArmorItem> create(String setId) {
        // The match is exact and case-sensitive. Only three ids get a named style; every other id,
        // such as ronin, radahn or crucible_tree, falls to NONE. A null setId throws here, because
        // a switch on a String rejects null.
        CapeStyle capeStyle = switch (setId) {
            case "blaidd" -> CapeStyle.BLAIDD;
            case "maliketh" -> CapeStyle.MALIKETH;
            case "tree_sentinel" -> CapeStyle.TREE_SENTINEL;
            default -> CapeStyle.NONE;
        };
        return new GeoArmorRenderer<>(new TarnishedArmorModel(
                SoulsCraftTarnishedLegacy.resource("geo/armor/" + setId + ".geo.json"),
                SoulsCraftTarnishedLegacy.resource("textures/armor/" + setId + ".png"),
                capeStyle
        ));
    }
}
