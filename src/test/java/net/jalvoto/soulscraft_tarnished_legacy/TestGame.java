/*
 * Builds the mod once and gives the tests helpers to fetch its items by name, place entities in a
 * level at height zero, dress a player in a helmet-to-boots set and run level ticks. Item lookups
 * call start first, so the registries are filled before they are read.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import net.jalvoto.soulscraft_tarnished_legacy.neoforge.SoulsCraftTarnishedLegacyNeoForge;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;

/**
 * Starts the mod once, as NeoForge does for a client, and plays the game's part in the tests.
 */
final class TestGame {
    /**
     * Set before the mod is built and never cleared, so only the first call to start builds it.
     */
    private static boolean started;

    private TestGame() {
    }

    static void start() {
        if (!started) {
            started = true;
            new SoulsCraftTarnishedLegacyNeoForge(Dist.CLIENT);
        }
    }

    static Item item(String name) {
        start();
        // A name that was never registered gives null from Registry.get, not an error.
        return BuiltInRegistries.ITEM.get(SoulsCraftTarnishedLegacy.resource(name));
    }

    static <T extends LivingEntity> T spawn(Level level, T entity, double x, double z) {
        entity.setPos(x, 0.0D, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static Player player(Level level) {
        return spawn(level, new Player(level), 0.0D, 0.0D);
    }

    static void wear(Player player, String setId) {
        // For set id x the four items are x_helmet, x_chestplate, x_leggings and x_boots.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item(setId + "_helmet")));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(item(setId + "_chestplate")));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(item(setId + "_leggings")));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(item(setId + "_boots")));
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
