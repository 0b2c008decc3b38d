/*
 * Sets up the mod when it is constructed. Config files are prepared, migrated and registered
 * first. The item and creative tab registers are then attached to the mod event bus, and the
 * combat handler to the Forge game bus. The two creative tabs do not fix their contents. Each tab
 * fills itself from a category list in ItemCategoriesConfig through addConfiguredItems, so editing
 * that list changes which registered items a tab shows.
 */
package com.ixsarix.dota2items;

import com.ixsarix.dota2items.config.BeltOfStrengthConfig;
import com.ixsarix.dota2items.config.BladeOfAttackConfig;
import com.ixsarix.dota2items.config.CircletConfig;
import com.ixsarix.dota2items.config.ClaymoreConfig;
import com.ixsarix.dota2items.config.CrystalsConfig;
import com.ixsarix.dota2items.config.IronBranchConfig;
import com.ixsarix.dota2items.config.ItemCategoriesConfig;
import com.ixsarix.dota2items.config.MantleOfIntelligenceConfig;
import com.ixsarix.dota2items.item.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(Dota2Items.MOD_ID)
public final class Dota2Items {
    public static final String MOD_ID = "dota2items";

    /**
     * Tabs are deferred, so the builder suppliers below run only when the register is attached to
     * the mod bus in the constructor.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The lambda taking an output fills this tab from the basicItems list when contents are built,
     * not at class load.
     */
    public static final RegistryObject<CreativeModeTab> BASIC_ITEMS_TAB = TABS
            .register("basic_items", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dota2items.basic_items"))
                    .m_257737_(() -> new ItemStack(ModItems.BLADE_OF_ATTACK.get()))
                    .m_257501_((parameters, output) ->
                            addConfiguredItems(output, ItemCategoriesConfig.BASIC_ITEMS.get()))
                    .m_257652_());

    /**
     * Same shape as the basic tab, but filled from the upgradeItems list with Crystals as its
     * icon.
     */
    public static final RegistryObject<CreativeModeTab> UPGRADE_ITEMS_TAB = TABS
            .register("upgrade_items", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dota2items.upgrade_items"))
                    .m_257737_(() -> new ItemStack(ModItems.CRYSTALS.get()))
                    .m_257501_((parameters, output) ->
                            addConfiguredItems(output, ItemCategoriesConfig.UPGRADE_ITEMS.get()))
                    .m_257652_());

    public Dota2Items() {
        // Configs are registered before the bus registrations, so each item config SPEC is known
        // to Forge by the time registration runs.
        registerConfigs();

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        TABS.register(modEventBus);
        // An instance is passed because onLivingHurt is not static; registering the class object
        // would not pick it up.
        MinecraftForge.EVENT_BUS.register(new CombatEvents());
    }

    /**
     * Directories are created and legacy files copied before any registerConfig call.
     * migrateConfig never overwrites a target, so copying has to happen while the new files do not
     * yet exist. Any IOException stops mod construction as an IllegalStateException.
     */
    private static void registerConfigs() {
        Path configRoot = FMLPaths.CONFIGDIR.get().resolve("dota2");
        try {
            Files.createDirectories(configRoot.resolve("items"));
            Files.createDirectories(configRoot.resolve("basic_items"));
            Files.createDirectories(configRoot.resolve("upgrade_items"));
            migrateLegacyConfigs(configRoot);
        } catch (IOException exception) {
            throw new IllegalStateException("Unable to create Dota 2 Items config directory", exception);
        }

        ModLoadingContext context = ModLoadingContext.get();
        // File names are relative to the config directory and match the folders created above;
        // only the item files have a legacy copy to migrate.
        context.registerConfig(ModConfig.Type.COMMON, ItemCategoriesConfig.SPEC, "dota2/items/categories.toml");
        context.registerConfig(ModConfig.Type.COMMON, BladeOfAttackConfig.SPEC, "dota2/basic_items/blade_of_attack.toml");
        context.registerConfig(ModConfig.Type.COMMON, ClaymoreConfig.SPEC, "dota2/basic_items/claymore.toml");
        context.registerConfig(ModConfig.Type.COMMON, CrystalsConfig.SPEC, "dota2/upgrade_items/crystals.toml");
        context.registerConfig(ModConfig.Type.COMMON, IronBranchConfig.SPEC, "dota2/basic_items/iron_branch.toml");
        context.registerConfig(ModConfig.Type.COMMON, MantleOfIntelligenceConfig.SPEC, "dota2/basic_items/mantle_of_intelligence.toml");
        context.registerConfig(ModConfig.Type.COMMON, CircletConfig.SPEC, "dota2/basic_items/circlet.toml");
        context.registerConfig(ModConfig.Type.COMMON, BeltOfStrengthConfig.SPEC, "dota2/basic_items/belt_of_strength.toml");
    }

    /**
     * Duplicate ids are dropped with distinct, so listing "claymore" twice adds it once. Each
     * remaining id is compared to the path part of every registered entry's id, and the first
     * match is added in config order. An unknown id adds nothing and raises no error.
     */
    private static void addConfiguredItems(CreativeModeTab.Output output, List<? extends String> configuredItems) {
        configuredItems.stream()
                .distinct()
                .forEach(itemId -> ModItems.ITEMS.getEntries().stream()
                        .filter(item -> item.getId().m_135815_().equals(itemId))
                        .findFirst()
                        .ifPresent(item -> output.m_246326_(item.get())));
    }

    /**
     * The old layout kept every file flat in a folder named after MOD_ID. Each file goes to its
     * new category folder, with crystals under upgrade_items and the rest under basic_items.
     */
    private static void migrateLegacyConfigs(Path configRoot) throws IOException {
        Path legacyRoot = FMLPaths.CONFIGDIR.get().resolve(MOD_ID);

        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "blade_of_attack.toml");
        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "claymore.toml");
        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "iron_branch.toml");
        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "mantle_of_intelligence.toml");
        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "circlet.toml");
        migrateConfig(legacyRoot, configRoot.resolve("basic_items"), "belt_of_strength.toml");
        migrateConfig(legacyRoot, configRoot.resolve("upgrade_items"), "crystals.toml");
    }

    /**
     * Copies rather than moves, so the legacy file stays in place. A missing source or an existing
     * target skips the copy, which keeps later starts from replacing edited files.
     */
    private static void migrateConfig(Path sourceRoot, Path targetRoot, String fileName) throws IOException {
        Path source = sourceRoot.resolve(fileName);
        Path target = targetRoot.resolve(fileName);
        if (Files.isRegularFile(source) && Files.notExists(target)) {
            Files.copy(source, target);
        }
    }
}
