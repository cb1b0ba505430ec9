/*
 * Checks armor registration and the full-set bonus. Seven materials must exist under the mod
 * namespace and give their pieces the expected defense, durability, toughness, sound and gold-only
 * repair. Wearing all four pieces of one set on the server must give that set's effect from the
 * helmet on a twenty-tick beat. A missing piece, a mixed set or a client-side level must give
 * nothing. TestGame supplies the start-up, players, equipping and tick advancing, and each bonus
 * test uses its own ServerLevel.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ArmorTest {
    @Test
    void materialsGiveEachPieceItsValues() {
        TestGame.start();
        for (String id : List.of("night_rider", "blaidd", "ronin", "crucible_knight", "tree_sentinel", "maliketh", "radahn")) {
            assertNotNull(BuiltInRegistries.ARMOR_MATERIAL.get(SoulsCraftTarnishedLegacy.resource(id)), id);
        }
        // The arguments are defense for helmet, chestplate, leggings and boots, then helmet
        // durability. 363 is 11 × 33 and 407 is 11 × 37, the light and heavy factors ItemRegistry
        // passes.
        assertPieces("night_rider", 3, 8, 6, 3, 363);
        assertPieces("radahn", 4, 10, 7, 4, 407);

        ArmorItem chestplate = (ArmorItem) TestGame.item("radahn_chestplate");
        ArmorMaterial radahn = chestplate.getMaterial().value();
        // assertSame requires the item to hold the registry's own material instance, not an equal
        // copy.
        assertSame(BuiltInRegistries.ARMOR_MATERIAL.get(SoulsCraftTarnishedLegacy.resource("radahn")), radahn);
        assertEquals(10, radahn.getDefense(ArmorItem.Type.BODY));
        assertEquals(4.0F, radahn.toughness());
        assertEquals(0.3F, radahn.knockbackResistance());
        assertEquals(14, chestplate.getEnchantmentValue());
        assertSame(SoundEvents.ARMOR_EQUIP_NETHERITE, radahn.equipSound());
        // Gold repairs and iron does not, which shows the material's repair ingredient reaches the
        // item.
        assertTrue(chestplate.isValidRepairItem(chestplate.getDefaultInstance(), new ItemStack(Items.GOLD_INGOT)));
        assertFalse(chestplate.isValidRepairItem(chestplate.getDefaultInstance(), new ItemStack(Items.IRON_INGOT)));
    }

    /**
     * The four defenses are collected into one list in a fixed order, so a failure shows all of
     * them side by side. Durability is checked on the helmet only.
     */
    private static void assertPieces(String setId, int helmet, int chestplate, int leggings, int boots, int helmetDurability) {
        assertEquals(List.of(helmet, chestplate, leggings, boots), List.of("helmet", "chestplate", "leggings", "boots").stream()
                .map(piece -> ((ArmorItem) TestGame.item(setId + "_" + piece)).getDefense()).toList());
        assertEquals(helmetDurability, TestGame.item(setId + "_helmet").getDefaultInstance().getMaxDamage());
    }

    @Test
    void fullSetGivesItsBonusFromTheHelmetEveryTwentyTicks() {
        Level level = new ServerLevel(1L);
        Player player = TestGame.player(level);
        TestGame.wear(player, "maliketh");

        // After 19 ticks there is no effect; the 20th gives Strength at amplifier 1, which is
        // level II, for 40 ticks. That is twice the interval, so a player who keeps wearing the
        // set has no gap between refreshes.
        TestGame.tick(level, 19);
        assertNull(player.getEffect(MobEffects.DAMAGE_BOOST));
        TestGame.tick(level, 1);
        MobEffectInstance strength = player.getEffect(MobEffects.DAMAGE_BOOST);
        assertEquals(1, strength.getAmplifier());
        assertEquals(40, strength.getDuration());

        Player other = TestGame.player(level);
        TestGame.wear(other, "maliketh");
        ItemStack chestplate = other.getItemBySlot(EquipmentSlot.CHEST);
        // The chestplate is ticked directly on a second wearer of a full set, and nothing is
        // granted. So only the helmet's tick applies the bonus.
        chestplate.getItem().inventoryTick(chestplate, level, other, 0, false);
        assertNull(other.getEffect(MobEffects.DAMAGE_BOOST));
    }

    @Test
    void noBonusWithoutFourPiecesOfOneSetOnTheServer() {
        Level level = new ServerLevel(1L);
        Player missing = TestGame.player(level);
        TestGame.wear(missing, "night_rider");
        // There are three failing wearers: one missing boots, one with a crucible_knight helmet on
        // a crucible_tree set, and one with a full set on a client-side Level.
        missing.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        Player mixed = TestGame.player(level);
        TestGame.wear(mixed, "crucible_tree");
        mixed.setItemSlot(EquipmentSlot.HEAD, new ItemStack(TestGame.item("crucible_knight_helmet")));
        Level clientLevel = new Level(true, 1L);
        Player client = TestGame.player(clientLevel);
        TestGame.wear(client, "crucible_tree");

        // Forty ticks span two twenty-tick beats, so each wearer gets two chances at an effect and
        // still must get none.
        TestGame.tick(level, 40);
        TestGame.tick(clientLevel, 40);
        assertNull(missing.getEffect(MobEffects.MOVEMENT_SPEED));
        assertNull(mixed.getEffect(MobEffects.DAMAGE_RESISTANCE));
        assertNull(mixed.getEffect(MobEffects.FIRE_RESISTANCE));
        assertNull(client.getEffect(MobEffects.FIRE_RESISTANCE));
    }
}
