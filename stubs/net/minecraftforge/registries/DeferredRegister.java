// Plain stand-in for Forge: entries created when the registration event reaches the bus the register is attached to.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class DeferredRegister<T> {
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId) {
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ResourceLocation registry, String modId) {
        // The registry key is ignored, so all entries go into one RegisterEvent, while Forge fires
        // one per registry.
        return new DeferredRegister<>(modId);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        // A repeated name becomes a second entry, while Forge throws.
        RegistryObject<T> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    public Collection<RegistryObject<T>> getEntries() {
        return entries.keySet();
    }

    @SubscribeEvent
    private void addEntries(RegisterEvent event) {
        entries.forEach((object, supplier) -> {
            object.set(supplier.get());
            event.register(object.getId(), object.get());
        });
    }
}
