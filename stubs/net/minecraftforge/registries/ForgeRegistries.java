// Plain stand-in for Forge: the keys of Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's ITEMS is the registry itself.
 */
public final class ForgeRegistries {
    /** The item registry. */
    public static final ResourceLocation ITEMS = new ResourceLocation("minecraft", "item");

    private ForgeRegistries() {
    }
}
