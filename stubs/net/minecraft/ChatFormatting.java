// Plain stand-in for Minecraft: the text colours that the mod uses.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Three values here; Minecraft's enum has sixteen colours and more.
     */
    BLUE, GOLD, DARK_GRAY
}
