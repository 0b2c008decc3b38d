/*
 * Defines which registered item ids each creative tab shows, as two string lists under a
 * "creativeTabs" section. Dota2Items passes these lists to addConfiguredItems when tab contents
 * are built. The default lists put the six basic items in one tab and crystals in the other. Ids
 * that match no registered item are skipped there rather than rejected here.
 */
package com.ixsarix.dota2items.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ItemCategoriesConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BASIC_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UPGRADE_ITEMS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment(
                "Controls which registered Dota 2 items appear in each creative tab.",
                "Use item IDs without the dota2items namespace. Restart the game after editing."
        ).push("creativeTabs");

        // Default order here becomes the order items appear in the tab.
        BASIC_ITEMS = builder
                .comment("Items shown in the Dota 2 Basic Items tab.")
                .defineList(
                        "basicItems",
                        List.of(
                                "blade_of_attack",
                                "claymore",
                                "iron_branch",
                                "mantle_of_intelligence",
                                "circlet",
                                "belt_of_strength"
                        ),
                        ItemCategoriesConfig::isItemId
                );

        UPGRADE_ITEMS = builder
                .comment("Items shown in the Dota 2 Upgrade Items tab.")
                .defineList(
                        "upgradeItems",
                        List.of("crystals"),
                        ItemCategoriesConfig::isItemId
                );

        builder.pop();
        SPEC = builder.build();
    }

    /**
     * Accepts only non-empty strings of lowercase letters, digits, underscore, dot and hyphen.
     * "Claymore" fails on the capital, and "dota2items:claymore" fails on the colon.
     */
    private static boolean isItemId(Object value) {
        return value instanceof String id && id.matches("[a-z0-9_.-]+");
    }

    private ItemCategoriesConfig() {
    }
}
