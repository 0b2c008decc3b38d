// Plain stand-in for Minecraft: how much a tooltip shows; the mod passes it on unread.
package net.minecraft.world.item;

public interface TooltipFlag {
}
