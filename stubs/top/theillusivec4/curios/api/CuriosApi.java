// Small working replacement for the Curios API: every living entity has one curios inventory.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    private CuriosApi() {
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Curios gives an empty result for entities without its capability, but this never does.
        return LazyOptional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }
}
