// Stand-in for Minecraft 1.21.1's Block: only named as a tag's type.
package net.minecraft.world.level.block;

public class Block {
}
