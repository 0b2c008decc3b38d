/*
 * Holds the Crystals settings for attack damage and critical hits in an "attributes" section.
 * CombatEvents reads CRITICAL_CHANCE and CRITICAL_DAMAGE on every player hit. Dota2Items registers
 * SPEC under upgrade_items, the only file placed there.
 */
package com.ixsarix.dota2items.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CrystalsConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue ATTACK_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue CRITICAL_CHANCE;
    // Extra damage percent added on critical hit. 160 means final damage is 260%.
    public static final ForgeConfigSpec.DoubleValue CRITICAL_DAMAGE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Crystals attributes").push("attributes");
        ATTACK_DAMAGE = builder
                .comment("Attack damage added while equipped in a Dota Curios slot.")
                .defineInRange("attackDamage", 32.0D, 0.0D, 2048.0D);
        // Stored as a percent; CombatEvents divides by 100, so 0 never crits and 100 always does.
        CRITICAL_CHANCE = builder
                .comment("Chance in percent for an attack to become critical.")
                .defineInRange("criticalChance", 30.0D, 0.0D, 100.0D);
        // At 0 the multiplier is exactly 1.0 and a critical hit changes nothing, while the top of
        // 10000 gives 101 times the damage.
        CRITICAL_DAMAGE = builder
                .comment("Additional critical damage in percent. 160 means 260% total damage.")
                .defineInRange("criticalDamage", 160.0D, 0.0D, 10000.0D);
        builder.pop();
        SPEC = builder.build();
    }

    private CrystalsConfig() {
    }
}
