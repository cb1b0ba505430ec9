// Stand-in for Minecraft 1.21.1's ItemCooldowns: per-item cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) {
        return this.endTicks.getOrDefault(item, 0) > this.tickCount;
    }

    public void addCooldown(Item item, int ticks) {
        this.endTicks.put(item, this.tickCount + ticks);
    }

    /**
     * Expired entries stay; Minecraft's tick removes them.
     */
    public void tick() {
        this.tickCount++;
    }
}
