/*
 * Drives the Starscourge greatsword's three-stage combo on one ServerLevel. press() uses the sword
 * from the main hand, and TestGame.tick advances the level so that queued impacts land. JUnit
 * builds a new instance for each test, so every test starts with a fresh level, a player holding
 * the sword, and one enemy 2.8 blocks ahead.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class StarscourgeTest {
    private final ServerLevel level = new ServerLevel(1L);
    private final Player player = TestGame.player(level);
    private final Item sword = TestGame.item("starscourge_greatsword");
    /**
     * 2.8 blocks ahead, where the boxes of two stage 1 strikes and three stage 2 strikes overlap.
     */
    private final LivingEntity enemy = TestGame.spawn(level, new LivingEntity(level), 0.0D, 2.8D);

    StarscourgeTest() {
        player.setItemSlot(EquipmentSlot.MAINHAND, sword.getDefaultInstance());
    }

    private InteractionResult press() {
        return sword.use(level, player, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void threeStagesHitEachTargetOnceWhenDueAndTheFinisherLaunches() {
        // The ally stands on the same spot as the enemy but shares the player's team, so it must
        // take no damage.
        LivingEntity ally = TestGame.spawn(level, new LivingEntity(level), 0.0D, 2.8D);
        ally.team = "pack";
        player.team = "pack";

        assertEquals(InteractionResult.CONSUME, press());
        // The first impact lands on the third tick after the press, not at the press itself.
        // Health is still 20 after two ticks and drops by 5 on the third.
        TestGame.tick(level, 2);
        assertEquals(20.0F, enemy.getHealth());
        TestGame.tick(level, 1);
        assertEquals(15.0F, enemy.getHealth());
        // A press three ticks in fails, but after two more ticks the second stage is accepted.
        assertEquals(InteractionResult.FAIL, press());

        TestGame.tick(level, 2);
        assertEquals(InteractionResult.CONSUME, press());
        TestGame.tick(level, 3);
        // The second stage lands three ticks after its press and takes 15 to 9, a 6-point hit on
        // each target it reaches.
        assertEquals(9.0F, enemy.getHealth());

        TestGame.tick(level, 5);
        assertEquals(InteractionResult.CONSUME, press());
        TestGame.tick(level, 4);
        // The finisher lifts the enemy on the fifth tick after its press. Its vertical speed is
        // still 0 at four ticks and 0.58 at five.
        assertEquals(0.0D, enemy.getDeltaMovement().y);
        TestGame.tick(level, 1);
        assertEquals(0.58D, enemy.getDeltaMovement().y, 1.0E-9D);
        assertTrue(enemy.hasImpulse);
        assertEquals(20.0F, ally.getHealth());
        assertEquals(20.0F, player.getHealth());
        assertTrue(level.playedSounds.contains(SoundEvents.BEACON_POWER_SELECT));

        // Counting from the finisher press, a press at 5 + 194 = 199 ticks fails and one at 200
        // succeeds.
        TestGame.tick(level, 194);
        assertEquals(InteractionResult.FAIL, press());
        TestGame.tick(level, 1);
        assertEquals(InteractionResult.CONSUME, press());
    }

    @Test
    void aPressAtTheWindowsEndContinuesAndOneAfterItStartsOverBehindTheCooldown() {
        press();
        // The second press comes 28 ticks after the first and still continues the combo. A press
        // 29 ticks after that fails. The press at 29 + 111 = 140 ticks succeeds, and the cooldown
        // is gone by then.
        TestGame.tick(level, 28);
        assertEquals(InteractionResult.CONSUME, press());
        TestGame.tick(level, 29);
        assertEquals(InteractionResult.FAIL, press());
        TestGame.tick(level, 111);
        assertEquals(InteractionResult.CONSUME, press());
        assertFalse(player.getCooldowns().isOnCooldown(sword));
    }

    @Test
    void impactsWaitWhileTheSwordIsNotTicking() {
        press();
        // While the main hand is empty, ten ticks pass with no damage. The pending impact is held,
        // not dropped, and it lands on the first tick after a new sword stack is back in hand.
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        TestGame.tick(level, 10);
        assertEquals(20.0F, enemy.getHealth());
        player.setItemSlot(EquipmentSlot.MAINHAND, sword.getDefaultInstance());
        TestGame.tick(level, 1);
        assertEquals(15.0F, enemy.getHealth());
    }
}
