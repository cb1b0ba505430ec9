// Stand-in for Minecraft 1.21.1's BlockTags: the block tag the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = new TagKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "needs_diamond_tool"));

    private BlockTags() {
    }
}
