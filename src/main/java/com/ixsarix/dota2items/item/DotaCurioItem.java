/*
 * Base curio item that grants one additive modifier on Attributes.f_22281_ from a configurable
 * attack-damage supplier, and only allows equipping in Curios slots whose identifier starts with
 * "dota_slot_". The Curios slot and attribute tooltips are shortened or hidden unless the
 * show-details key from ClientKeyMappings is held. The supplier is read again on each modifier or
 * tooltip request. Subclasses override the modifier and tooltip methods and reuse formatNumber for
 * number display.
 */
package com.ixsarix.dota2items.item;

import com.ixsarix.dota2items.client.ClientKeyMappings;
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
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DotaCurioItem extends Item implements ICurioItem {
    private final DoubleSupplier attackDamage;

    public DotaCurioItem(DoubleSupplier attackDamage, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamage;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Unlike AttributeCurioItem, a zero damage value is not filtered out and still goes into
        // the map as a zero ADDITION modifier.
        var modifiers = HashMultimap.<Attribute, AttributeModifier>create();
        modifiers.put(
                Attributes.f_22281_,
                new AttributeModifier(uuid, "Dota item attack damage", attackDamage.getAsDouble(), AttributeModifier.Operation.ADDITION)
        );
        return modifiers;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Prefix match, so an identifier such as dota_slot_1 accepts the item and any identifier
        // without that prefix rejects it.
        return slotContext.identifier().startsWith("dota_slot_");
    }

    @Override
    public List<Component> getSlotsTooltip(List<Component> tooltips, ItemStack stack) {
        // While the key is held, the slot lines passed in are returned untouched; otherwise they
        // are replaced by a short slot line and a hint naming the key.
        if (ClientKeyMappings.isShowDetailsDown()) {
            return tooltips;
        }
        return List.of(
                Component.m_237115_("tooltip.dota2items.slots_short").m_130940_(ChatFormatting.GOLD),
                Component.m_237110_("tooltip.dota2items.show_details", ClientKeyMappings.getShowDetailsKey()).m_130940_(ChatFormatting.DARK_GRAY)
        );
    }

    @Override
    public List<Component> getAttributesTooltip(List<Component> tooltips, ItemStack stack) {
        // Returning an empty list hides the attribute lines entirely unless the key is held.
        return ClientKeyMappings.isShowDetailsDown() ? tooltips : List.of();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.dota2items.attack_damage", formatNumber(attackDamage.getAsDouble()))
                .m_130940_(ChatFormatting.BLUE));
    }

    // Whole numbers are shown without a decimal part.
    protected static String formatNumber(double value) {
        // Math.rint equality detects whole values: 3.0 becomes "3" through the int cast, while 2.5
        // fails the test and stays "2.5".
        return value == Math.rint(value) ? Integer.toString((int) value) : Double.toString(value);
    }
}
