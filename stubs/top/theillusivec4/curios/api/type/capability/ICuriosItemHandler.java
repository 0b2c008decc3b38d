// Small working replacement for the Curios API: a living entity's curios inventory: its named slots and what they hold.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

/**
 * In Curios this is an interface whose slot types each hold a stacks handler of several slots,
 * while here a type holds one stack.
 */
public final class ICuriosItemHandler {
    private final LivingEntity entity;
    private final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity entity) {
        this.entity = entity;
    }

    /** Gives the entity a slot of that type, as the slot data does. */
    public void addSlot(String identifier) {
        // Curios has no such method, and its slots come from slot and entity data.
        slots.putIfAbsent(identifier, null);
    }

    public Set<String> getSlots() {
        return slots.keySet();
    }

    /** Puts the stack into the slot unless its item refuses that slot; false when refused. */
    public boolean equip(String identifier, ItemStack stack) {
        if (!slots.containsKey(identifier)) {
            throw new IllegalArgumentException("No curios slot " + identifier);
        }
        if (!(stack.getItem() instanceof ICurioItem curio) || !curio.canEquip(context(identifier), stack)) {
            return false;
        }
        slots.put(identifier, stack);
        return true;
    }

    /** What the stack in the slot adds now, under a UUID of the slot's own. */
    public Multimap<Attribute, AttributeModifier> getModifiers(String identifier) {
        ItemStack stack = slots.get(identifier);
        if (stack == null) {
            return HashMultimap.create();
        }
        UUID uuid = UUID.nameUUIDFromBytes(identifier.getBytes(StandardCharsets.UTF_8));
        return ((ICurioItem) stack.getItem()).getAttributeModifiers(context(identifier), uuid, stack);
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return slots.entrySet().stream()
                .filter(slot -> slot.getValue() != null && filter.test(slot.getValue()))
                .findFirst()
                .map(slot -> new SlotResult(context(slot.getKey()), slot.getValue()));
    }

    private SlotContext context(String identifier) {
        return new SlotContext(identifier, entity);
    }
}
