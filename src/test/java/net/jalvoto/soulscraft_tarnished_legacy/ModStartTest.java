/*
 * Starts the game through TestGame and checks what a player sees. It covers the creative tab's
 * title, icon and full contents in order, and the English text of every item's name and tooltip.
 * Tooltips are read by calling appendHoverText on a default stack with an empty context and the
 * normal flag.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void clientStartRegistersTheTabListingEveryItem() {
        TestGame.start();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(SoulsCraftTarnishedLegacy.resource("tarnished_legacy"));

        assertEquals("Tarnished Legacy", tab.getDisplayName().getString());
        assertSame(TestGame.item("maliketh_helmet"), tab.getIconItem().getItem());
        List<String> listed = tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
        // 48 is 32 armor pieces, 7 weapons, 2 shields and 7 relics. The next line requires the tab
        // to list them in item registry order.
        assertEquals(48, listed.size());
        assertEquals(BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::getPath).toList(), listed);
        // These indices sit at group boundaries. Index 0 is the first armor piece, and 19 is the
        // last piece of the fifth set (5 × 4 − 1). 32 is the first weapon, 39 the first shield and
        // 41 the first relic.
        assertEquals(List.of("night_rider_helmet", "crucible_tree_boots", "night_rider_glaive", "crucible_shield", "night_rider_relic"),
                List.of(listed.get(0), listed.get(19), listed.get(32), listed.get(39), listed.get(41)));
    }

    private static List<String> tooltip(String name) {
        Item item = TestGame.item(name);
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(item.getDefaultInstance(), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void everyNameAndTooltipLineIsEnglish() {
        TestGame.start();
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            List<String> lines = new ArrayList<>(tooltip(id.getPath()));
            lines.add(BuiltInRegistries.ITEM.get(id).getDescription().getString());
            // Translation keys contain the mod id, so a line that still shows one means a name or
            // tooltip line was left untranslated.
            assertFalse(lines.stream().anyMatch(line -> line.contains(SoulsCraftTarnishedLegacy.MOD_ID)), () -> id + ": " + lines);
        }
        assertEquals(List.of("Armor of a black-furred beast who serves as a blade of death.", "", "Full set bonus:", "Strength II while all four pieces are worn"),
                tooltip("maliketh_boots"));
        assertEquals(List.of("Class: Katana", "Trait: Bleeding Edge"), List.of(tooltip("nagakiba").get(0), tooltip("nagakiba").get(4)));
        assertEquals("Class: Greatshield", tooltip("crucible_shield").get(0));
        assertEquals("Recovered from: Radahn", tooltip("radahn_relic").get(3));
    }
}
