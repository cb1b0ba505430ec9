// Stand-in for Minecraft 1.21.1's ChatFormatting: the styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY,
    GRAY,
    GOLD,
    ITALIC
}
