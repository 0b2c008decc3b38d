// Plain stand-in for Forge: the registration event; it collects every entry, by id, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge fires one per registry and has no getEntries.
 */
public final class RegisterEvent {
    private final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();

    void register(ResourceLocation id, Object entry) {
        entries.put(id, entry);
    }

    /** What the game's registries hold after the event. */
    public Map<ResourceLocation, Object> getEntries() {
        return entries;
    }
}
