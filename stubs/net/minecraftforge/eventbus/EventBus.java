// Plain stand-in for Forge: the event bus that the game and each mod have.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class EventBus implements IEventBus {
    private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            // Forge throws for a @SubscribeEvent method with other than one parameter or the wrong
            // staticness, while this skips it.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                handlers.add(Map.entry(target, method));
            }
        }
    }

    @Override
    public void post(Object event) {
        // Handlers run in registration order, while Forge orders them by priority.
        for (Map.Entry<Object, Method> handler : List.copyOf(handlers)) {
            Method method = handler.getValue();
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : handler.getKey(), event);
            } catch (InvocationTargetException exception) {
                throw exception.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(exception.getCause());
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }
}
