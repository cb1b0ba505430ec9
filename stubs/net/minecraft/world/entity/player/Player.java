// Stand-in for Minecraft 1.21.1's Player: cloak and bob state, item cooldowns,
// and the inventory tick that hands each equipped stack to its item.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public double xCloakO;
    public double yCloakO;
    public double zCloakO;
    public double xCloak;
    public double yCloak;
    public double zCloak;
    public float oBob;
    public float bob;

    public Player(Level level) {
        super(level);
    }

    public ItemCooldowns getCooldowns() {
        return this.cooldowns;
    }

    @Override
    public void tick() {
        super.tick();
        this.cooldowns.tick();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            if (!stack.isEmpty()) {
                stack.getItem().inventoryTick(stack, level(), this, slot.ordinal(), slot == EquipmentSlot.MAINHAND);
            }
        }
    }
}
