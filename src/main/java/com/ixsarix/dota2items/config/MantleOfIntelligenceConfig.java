/*
 * Holds the Mantle of Intelligence maxHealth setting, default 3, range 0 to 2048, in an
 * "attributes" section. Dota2Items registers SPEC under basic_items.
 */
package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class MantleOfIntelligenceConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Mantle of Intelligence attributes").push("attributes");
        MAX_HEALTH = builder.defineInRange("maxHealth", 3.0D, 0.0D, 2048.0D);
        builder.pop();
        SPEC = builder.build();
    }

    private MantleOfIntelligenceConfig() {
    }
}
