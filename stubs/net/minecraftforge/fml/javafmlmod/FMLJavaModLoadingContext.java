// Plain stand-in for Forge: the loading context of the one mod loaded here.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public final class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private final IEventBus modEventBus = new EventBus();

    private FMLJavaModLoadingContext() {
    }

    public static FMLJavaModLoadingContext get() {
        // Forge gives each mod its own context, while this is one shared instance.
        return INSTANCE;
    }

    /** The mod's own bus: registration and key mappings. */
    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
