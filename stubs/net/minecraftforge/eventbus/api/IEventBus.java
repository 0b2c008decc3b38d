// Plain stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

/**
 * Forge's post returns whether the event was canceled.
 */
public interface IEventBus {
    /** Adds the @SubscribeEvent instance methods of an object, or the static ones of a class. */
    void register(Object target);

    /** Hands the event to every handler that takes its type. */
    void post(Object event);
}
