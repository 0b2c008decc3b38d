package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class IronBranchConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH;
    public static final ForgeConfigSpec.DoubleValue MOVEMENT_SPEED;
    public static final ForgeConfigSpec.DoubleValue ARMOR;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Same layout as the Circlet config, with values under [attributes] and a shared 0 to 2048
        // range.
        builder.comment("Iron Branch attributes").push("attributes");
        MAX_HEALTH = attribute(builder, "maxHealth", 1.0D);
        MOVEMENT_SPEED = attribute(builder, "movementSpeed", 0.015D);
        ARMOR = attribute(builder, "armor", 0.015D);
        builder.pop();
        SPEC = builder.build();
    }

    /**
     * Any new attribute added through this helper gets the same lower and upper bound.
     */
    private static ForgeConfigSpec.DoubleValue attribute(ForgeConfigSpec.Builder builder, String name, double value) {
        return builder.defineInRange(name, value, 0.0D, 2048.0D);
    }

    private IronBranchConfig() {
    }
}
