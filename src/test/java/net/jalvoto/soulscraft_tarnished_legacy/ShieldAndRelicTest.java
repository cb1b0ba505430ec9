/*
 * Checks the two shields and one relic item. Each shield must start a use from the off hand and
 * accept gold, but not iron, for repair. The relic must come back from each craft one damage point
 * worse until its fifth craft, which leaves nothing.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.jalvoto.soulscraft_tarnished_legacy.item.relics.TarnishedRelicItem;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ShieldAndRelicTest {
    @Test
    void shieldsBlockAndTakeOnlyGoldForRepair() {
        for (String name : new String[] {"crucible_shield", "tree_sentinel_shield"}) {
            Item shield = TestGame.item(name);
            ItemStack stack = shield.getDefaultInstance();
            ServerLevel level = new ServerLevel(1L);
            Player player = TestGame.player(level);
            player.setItemSlot(EquipmentSlot.OFFHAND, stack);

            // A CONSUME result is not enough on its own, so the test also checks that the player's
            // use item is this very stack. Together they show the press started a held use.
            assertEquals(InteractionResult.CONSUME, shield.use(level, player, InteractionHand.OFF_HAND).getResult());
            assertSame(stack, player.getUseItem());
            assertTrue(shield.isValidRepairItem(stack, new ItemStack(Items.GOLD_INGOT)));
            assertFalse(shield.isValidRepairItem(stack, new ItemStack(Items.IRON_INGOT)));
        }
    }

    @Test
    void relicComesBackWornUntilItsLastCraft() {
        TarnishedRelicItem relic = (TarnishedRelicItem) TestGame.item("maliketh_relic");
        // The stack starts with 2 items, yet every remainder has count 1. So a craft hands back a
        // single relic however many the slot held.
        ItemStack stack = new ItemStack(relic, 2);
        assertTrue(relic.isFoil(stack));

        for (int damage = 1; damage < 5; damage++) {
            assertTrue(relic.hasCraftingRemainingItem(stack));
            stack = relic.getCraftingRemainingItem(stack);
            assertEquals(damage, stack.getDamageValue());
            assertEquals(1, stack.getCount());
            assertSame(relic, stack.getItem());
        }
        // After damage 4 the remainder is empty, so a relic lasts five crafts, matching durability
        // 5.
        assertTrue(relic.getRecipeRemainder(stack).isEmpty());
    }
}
