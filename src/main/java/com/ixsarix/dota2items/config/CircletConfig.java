/*
 * Defines three Circlet settings in an "attributes" section, built once in the static block. A
 * shared helper gives each the same 0 to 2048 range, and Dota2Items registers SPEC as
 * basic_items/circlet.toml.
 */
package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CircletConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH;
    public static final ForgeConfigSpec.DoubleValue MOVEMENT_SPEED;
    public static final ForgeConfigSpec.DoubleValue ARMOR;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Circlet attributes").push("attributes");
        MAX_HEALTH = attribute(builder, "maxHealth", 2.0D);
        MOVEMENT_SPEED = attribute(builder, "movementSpeed", 0.025D);
        ARMOR = attribute(builder, "armor", 0.025D);
        builder.pop();
        SPEC = builder.build();
    }

    /**
     * Only the default differs per call. For example, movementSpeed gets 0.025 while still
     * accepting up to 2048.
     */
    private static ForgeConfigSpec.DoubleValue attribute(ForgeConfigSpec.Builder builder, String name, double value) {
        return builder.defineInRange(name, value, 0.0D, 2048.0D);
    }

    private CircletConfig() {
    }
}
