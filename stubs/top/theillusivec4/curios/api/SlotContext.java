// Small working replacement for the Curios API: the slot an item is in or is offered to.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/**
 * Curios' record also holds index, cosmetic and visible.
 */
public record SlotContext(String identifier, LivingEntity entity) {
}
