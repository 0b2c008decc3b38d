// Plain stand-in for Minecraft: the keys of the game's registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public final class Registries {
    /** The creative tab registry. */
    public static final ResourceLocation f_279569_ = new ResourceLocation("minecraft", "creative_mode_tab");

    private Registries() {
    }
}
