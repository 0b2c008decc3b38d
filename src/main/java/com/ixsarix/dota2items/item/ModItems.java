/*
 * Registers the mod's curio items in a Forge deferred item registry under Dota2Items.MOD_ID, so
 * each item is created from its supplier only when Forge runs registration, which needs ITEMS
 * registered on the mod event bus. Damage items use DotaCurioItem or CrystalsItem, stat items use
 * AttributeCurioItem, and every item is built with m_41487_(1) properties. Config values are
 * passed as method references, so items read the current config value each time instead of a copy
 * taken here.
 */
package com.ixsarix.dota2items.item;

import com.ixsarix.dota2items.Dota2Items;
import com.ixsarix.dota2items.config.BeltOfStrengthConfig;
import com.ixsarix.dota2items.config.BladeOfAttackConfig;
import com.ixsarix.dota2items.config.CircletConfig;
import com.ixsarix.dota2items.config.ClaymoreConfig;
import com.ixsarix.dota2items.config.IronBranchConfig;
import com.ixsarix.dota2items.config.MantleOfIntelligenceConfig;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, Dota2Items.MOD_ID);

    public static final RegistryObject<Item> BLADE_OF_ATTACK = ITEMS.register(
            "blade_of_attack",
            () -> new DotaCurioItem(BladeOfAttackConfig.ATTACK_DAMAGE::get, new Item.Properties().m_41487_(1))
    );


    public static final RegistryObject<Item> CLAYMORE = ITEMS.register(
            "claymore",
            () -> new DotaCurioItem(ClaymoreConfig.ATTACK_DAMAGE::get, new Item.Properties().m_41487_(1))
    );


    public static final RegistryObject<Item> CRYSTALS = ITEMS.register(
            "crystals",
            () -> new CrystalsItem(new Item.Properties().m_41487_(1))
    );


    public static final RegistryObject<Item> IRON_BRANCH = ITEMS.register(
            "iron_branch",
            () -> new AttributeCurioItem(
                    IronBranchConfig.MAX_HEALTH::get,
                    IronBranchConfig.MOVEMENT_SPEED::get,
                    IronBranchConfig.ARMOR::get,
                    new Item.Properties().m_41487_(1)
            )
    );


    public static final RegistryObject<Item> MANTLE_OF_INTELLIGENCE = ITEMS.register(
            "mantle_of_intelligence",
            () -> new AttributeCurioItem(
                    MantleOfIntelligenceConfig.MAX_HEALTH::get,
                    () -> 0.0D,
                    () -> 0.0D,
                    new Item.Properties().m_41487_(1)
            )
    );

    public static final RegistryObject<Item> CIRCLET = ITEMS.register(
            "circlet",
            () -> new AttributeCurioItem(
                    CircletConfig.MAX_HEALTH::get,
                    CircletConfig.MOVEMENT_SPEED::get,
                    CircletConfig.ARMOR::get,
                    new Item.Properties().m_41487_(1)
            )
    );

    public static final RegistryObject<Item> BELT_OF_STRENGTH = ITEMS.register(
            "belt_of_strength",
            () -> new AttributeCurioItem(
                    BeltOfStrengthConfig.MAX_HEALTH::get,
                    () -> 0.0D,
                    () -> 0.0D,
                    new Item.Properties().m_41487_(1)
            )
    );

    /**
     * Private constructor because the class only holds static registry fields.
     */
    private ModItems() {
    }
}
