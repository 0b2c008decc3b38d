// Small working replacement for the Curios API: what an item does in a curios slot; the defaults add nothing, accept, and pass lines on.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

/**
 * Curios' interface also has hooks such as curioTick, onEquip and onUnequip.
 */
public interface ICurioItem {
    /** Applied while the stack is in that slot. */
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        return HashMultimap.create();
    }

    /** Asked before the stack goes into that slot. */
    default boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    /** Curios' lines naming the slots that take the item. */
    default List<Component> getSlotsTooltip(List<Component> tooltips, ItemStack stack) {
        return tooltips;
    }

    /** Curios' lines naming what the item adds. */
    default List<Component> getAttributesTooltip(List<Component> tooltips, ItemStack stack) {
        return tooltips;
    }
}
