/*
 * Curio item whose attack damage comes from CrystalsConfig.ATTACK_DAMAGE through DotaCurioItem,
 * and whose tooltip adds the configured critical chance and critical damage. The critical values
 * are only displayed here; no modifier is built for them.
 */
package com.ixsarix.dota2items.item;

import com.ixsarix.dota2items.config.CrystalsConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public final class CrystalsItem extends DotaCurioItem {
    public CrystalsItem(Item.Properties properties) {
        super(CrystalsConfig.ATTACK_DAMAGE::get, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Calling super first keeps the parent's attack-damage line above the two GOLD critical
        // lines.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237110_(
                "tooltip.dota2items.critical_chance",
                formatNumber(CrystalsConfig.CRITICAL_CHANCE.get())
        ).m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237110_(
                "tooltip.dota2items.critical_damage",
                formatNumber(CrystalsConfig.CRITICAL_DAMAGE.get())
        ).m_130940_(ChatFormatting.GOLD));
    }
}
