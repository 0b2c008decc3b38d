// Plain stand-in for Forge: the event on the mod bus that puts key mappings into the controls screen.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class RegisterKeyMappingsEvent {
    private final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping mapping) {
        mappings.add(mapping);
    }

    /** The mappings the controls screen lists. */
    public List<KeyMapping> getMappings() {
        return mappings;
    }
}
