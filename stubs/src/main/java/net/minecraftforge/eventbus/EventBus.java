// Stand-in for Forge's event bus: hands each posted event to the listeners of its type, in order;
// a canceled event goes on only to listeners that asked for canceled ones.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> handler) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            // Annotated methods here never get canceled events, since Forge's receiveCanceled
            // choice on @SubscribeEvent is absent.
            listeners.add(new Listener(m.getParameterTypes()[0], false, e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException re) throw re;
                    if (ex.getCause() instanceof Error err) throw err;
                    throw new IllegalStateException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
    }

    /**
     * The priority is ignored, so listeners run in the order added, unlike Forge, which runs
     * higher priorities first.
     */
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, receiveCanceled, e -> consumer.accept(eventType.cast(e))));
    }

    @Override public boolean post(Event event) {
        for (Listener l : listeners)
            if (l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled)) l.handler.accept(event);
        return event.isCancelable() && event.isCanceled();
    }
}
