/*
 * Curio item whose equip bonuses and tooltip lines come from three suppliers for max health,
 * movement speed and armor, each queried on every call rather than stored. getAttributeModifiers
 * and m_7373_ both drop any stat whose supplier returns exactly zero, so the modifier map and the
 * tooltip always cover the same non-zero stats in the same order. Neither override calls super, so
 * the parent's attack-damage modifier and tooltip line never appear for this item.
 */
package com.ixsarix.dota2items.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.DoubleSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;

public final class AttributeCurioItem extends DotaCurioItem {
    private final DoubleSupplier maxHealth;
    private final DoubleSupplier movementSpeed;
    private final DoubleSupplier armor;

    public AttributeCurioItem(
            DoubleSupplier maxHealth,
            DoubleSupplier movementSpeed,
            DoubleSupplier armor,
            Item.Properties properties
    ) {
        // The parent's attack-damage supplier is pinned to zero; since both overrides below
        // replace the parent's behaviour, that value is never read for this class.
        super(() -> 0.0D, properties);
        this.maxHealth = maxHealth;
        this.movementSpeed = movementSpeed;
        this.armor = armor;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        var modifiers = HashMultimap.<Attribute, AttributeModifier>create();
        // All three modifiers share the one uuid; they stay separate entries because each goes
        // under a different attribute key.
        addModifier(modifiers, Attributes.f_22276_, uuid, "Dota item max health", maxHealth.getAsDouble());
        addModifier(modifiers, Attributes.f_22279_, uuid, "Dota item movement speed", movementSpeed.getAsDouble());
        addModifier(modifiers, Attributes.f_22284_, uuid, "Dota item armor", armor.getAsDouble());
        return modifiers;
    }

    private static void addModifier(
            Multimap<Attribute, AttributeModifier> modifiers,
            Attribute attribute,
            UUID uuid,
            String name,
            double value
    ) {
        // Exact comparison: only precisely 0.0 is skipped, so a negative config value is kept and,
        // as an ADDITION modifier, subtracts from the attribute.
        if (value != 0.0D) {
            modifiers.put(attribute, new AttributeModifier(uuid, name, value, AttributeModifier.Operation.ADDITION));
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Follows the same zero rule as the modifiers: with max health 2, speed 0 and armor 1, the
        // tooltip gets two lines, max health then armor.
        addTooltip(tooltip, "tooltip.dota2items.max_health", maxHealth.getAsDouble());
        addTooltip(tooltip, "tooltip.dota2items.movement_speed", movementSpeed.getAsDouble());
        addTooltip(tooltip, "tooltip.dota2items.armor", armor.getAsDouble());
    }

    private static void addTooltip(List<Component> tooltip, String key, double value) {
        if (value != 0.0D) {
            // The value goes through formatNumber, so a whole 2.0 is shown as "2".
            tooltip.add(Component.m_237110_(key, formatNumber(value)).m_130940_(ChatFormatting.BLUE));
        }
    }
}
