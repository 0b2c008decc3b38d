// Plain stand-in for Forge: where a mod registers its configs.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public final class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private ModLoadingContext() {
    }

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Loads the spec from that file under the config folder. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // Forge loads registered configs later, in mod loading, while this ignores the type and
        // loads the file at once.
        spec.load(FMLPaths.CONFIGDIR.get().resolve(fileName));
    }
}
