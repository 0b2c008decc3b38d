/*
 * Defines the Blade of Attack attackDamage setting, default 9 and range 0 to 2048, in an
 * "attributes" section. The spec is built once in the static block and registered by Dota2Items
 * under basic_items.
 */
package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class BladeOfAttackConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue ATTACK_DAMAGE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Blade of Attack attributes").push("attributes");
        ATTACK_DAMAGE = builder
                .comment("Attack damage added while equipped in a Dota Curios slot.")
                .defineInRange("attackDamage", 9.0D, 0.0D, 2048.0D);
        builder.pop();
        SPEC = builder.build();
    }

    private BladeOfAttackConfig() {
    }
}
