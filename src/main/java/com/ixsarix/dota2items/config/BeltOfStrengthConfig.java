/*
 * Holds the Belt of Strength maxHealth setting, default 6, allowed 0 to 2048, in an "attributes"
 * section. Dota2Items registers SPEC as basic_items/belt_of_strength.toml.
 */
package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class BeltOfStrengthConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Belt of Strength attributes").push("attributes");
        MAX_HEALTH = builder.defineInRange("maxHealth", 6.0D, 0.0D, 2048.0D);
        builder.pop();
        SPEC = builder.build();
    }

    private BeltOfStrengthConfig() {
    }
}
