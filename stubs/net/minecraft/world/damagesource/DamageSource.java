// Stand-in for Minecraft 1.21.1's DamageSource: who dealt a hit.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity getEntity) {
}
