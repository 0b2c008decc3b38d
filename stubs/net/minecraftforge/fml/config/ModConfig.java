// Plain stand-in for Forge: the kinds of mod config.
package net.minecraftforge.fml.config;

public final class ModConfig {
    private ModConfig() {
    }

    public enum Type {
        /**
         * Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}
