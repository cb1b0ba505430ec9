// Stand-in for Minecraft 1.21.1's HumanoidModel: the type armor renderers are handed back as.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}
