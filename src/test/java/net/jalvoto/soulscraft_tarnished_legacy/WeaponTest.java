/*
 * Checks the mod's weapons through their hurtEnemy hook, hitting a target two blocks from the
 * player in a server-side level. The tests cover the effect each weapon gives, with its amplifier
 * and duration, and the conditions that hold it back: day time, the wielder's health, a
 * client-side level and a dead target. They also check each weapon's durability, damage, speed,
 * enchantability and repair item. JUnit makes a new instance for each test method, so each test
 * gets a fresh level, player and target, while TestGame builds the mod only once.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class WeaponTest {
    /**
     * ServerLevel passes false for its client flag, so traits that act only on the server side run
     * here.
     */
    private final Level level = new ServerLevel(1L);
    private final Player player = TestGame.player(level);
    /**
     * Two blocks along +x from the player at the origin, so a push away from the player shows up
     * as positive x motion.
     */
    private final LivingEntity target = TestGame.spawn(level, new LivingEntity(level), 2.0D, 0.0D);

    /**
     * Hits the target 50 times, enough for every chance the weapons roll, and returns what the
     * effect holder then has.
     */
    private MobEffectInstance hit(String weapon, LivingEntity holder, Holder<MobEffect> effect) {
        Item item = TestGame.item(weapon);
        for (int i = 0; i < 50; i++) {
            // Every hit must return true, even those where a trait does not fire.
            assertTrue(item.hurtEnemy(item.getDefaultInstance(), target, player));
        }
        // Null if the effect was never applied; addEffect here replaces the stored instance, so
        // this is the last one applied.
        return holder.getEffect(effect);
    }

    @Test
    void traitsGiveTheirEffectsOnHit() {
        // Amplifier 1 is the second level of slowness, and 100 ticks are five seconds at 20 ticks
        // a second.
        MobEffectInstance slowness = hit("blaidd_royal_greatsword", target, MobEffects.MOVEMENT_SLOWDOWN);
        assertEquals(1, slowness.getAmplifier());
        assertEquals(100, slowness.getDuration());
        assertEquals(0, hit("maliketh_black_blade", target, MobEffects.WITHER).getAmplifier());
        assertEquals(100, hit("nagakiba", target, MobEffects.WITHER).getDuration());
        // The halberd's effect lands on the wielder, so the player is the holder checked.
        assertEquals(100, hit("tree_sentinel_halberd", player, MobEffects.ABSORPTION).getDuration());

        // Only knockback is checked for this weapon; the WITHER argument just fills hit's
        // signature and its result is ignored.
        hit("crucible_greatsword", target, MobEffects.WITHER);
        // Fifty hits must have pushed the target along +x, away from the player, by more than 1 in
        // total.
        assertTrue(target.getDeltaMovement().x > 1.0D);
    }

    @Test
    void traitsKeepTheirRules() {
        // Before the time is set the glaive gives no slowness; at 14000, which falls in
        // Minecraft's night, it gives 80 ticks.
        assertNull(hit("night_rider_glaive", target, MobEffects.MOVEMENT_SLOWDOWN));
        level.setDayTime(14000L);
        assertEquals(80, hit("night_rider_glaive", target, MobEffects.MOVEMENT_SLOWDOWN).getDuration());

        // 15.9 and 16.0 bracket the rule: just under 16 health gives no absorption, exactly 16
        // gives 100 ticks.
        player.setHealth(15.9F);
        assertNull(hit("tree_sentinel_halberd", player, MobEffects.ABSORPTION));
        player.setHealth(16.0F);
        assertEquals(100, hit("tree_sentinel_halberd", player, MobEffects.ABSORPTION).getDuration());


        // A separate client-side level, player and target keep the server-side state above out of
        // this check.
        Level clientLevel = new Level(true, 1L);
        LivingEntity clientTarget = TestGame.spawn(clientLevel, new LivingEntity(clientLevel), 2.0D, 0.0D);
        Item blade = TestGame.item("maliketh_black_blade");
        for (int i = 0; i < 50; i++) {
            // The return value is not checked on the client side; only the missing effect is.
            blade.hurtEnemy(blade.getDefaultInstance(), clientTarget, TestGame.player(clientLevel));
        }
        assertNull(clientTarget.getEffect(MobEffects.WITHER));

        // setHealth clamps to 0, so isAlive is false; the target had no WITHER yet in this test,
        // so null shows the blade skipped it.
        target.setHealth(0.0F);
        assertNull(hit("maliketh_black_blade", target, MobEffects.WITHER));
    }

    @Test
    void tiersGiveDurabilityDamageEnchantabilityAndRepair() {
        // Each row gives weapon, durability, attack damage, attack speed, enchantability and
        // repair item.
        assertTier("night_rider_glaive", 1450, 8.0D, -2.8D, 18, Items.IRON_INGOT);
        assertTier("blaidd_royal_greatsword", 1700, 11.0D, -3.2D, 16, Items.DIAMOND);
        assertTier("crucible_greatsword", 1900, 10.0D, -3.0D, 14, Items.GOLD_INGOT);
        assertTier("tree_sentinel_halberd", 1800, 8.5D, -2.8D, 16, Items.GOLD_INGOT);
        assertTier("maliketh_black_blade", 2031, 12.0D, -3.2D, 10, Items.NETHERITE_SCRAP);
        assertTier("nagakiba", 1561, 7.0D, -2.4D, 18, Items.IRON_INGOT);
        assertTier("starscourge_greatsword", 2200, 12.0D, -3.2D, 12, Items.GOLD_INGOT);
    }

    private static void assertTier(String weapon, int durability, double damage, double speed, int enchantability, Item repair) {
        Item item = TestGame.item(weapon);
        ItemStack stack = item.getDefaultInstance();
        assertEquals(durability, stack.getMaxDamage());
        // Damage values such as 8.5 are exact in binary, so equality works; speeds such as -2.8
        // are not, hence the 1e-6 tolerance.
        assertEquals(damage, item.getDefaultAttributeModifiers().attackDamage());
        assertEquals(speed, item.getDefaultAttributeModifiers().attackSpeed(), 1.0E-6D);
        assertEquals(enchantability, item.getEnchantmentValue());
        assertTrue(item.isValidRepairItem(stack, new ItemStack(repair)));
        // Netherite ingot is a repair item that no tier here accepts; it is a different item from
        // netherite scrap.
        assertFalse(item.isValidRepairItem(stack, new ItemStack(Items.NETHERITE_INGOT)));
    }
}
