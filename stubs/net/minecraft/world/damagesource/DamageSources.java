// Stand-in for Minecraft 1.21.1's DamageSources: the damage sources the mod asks for.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public final class DamageSources {
    public DamageSource playerAttack(Player player) {
        return new DamageSource(player);
    }
}
