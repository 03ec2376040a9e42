// Stand-in for Forge: an event bus that calls, in priority order, the listeners whose event type (and generic type) match.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method m : clazz.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Listener " + m + " must take one event");
            Type param = m.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            Object owner = isClass ? null : target;
            listeners.add(new Listener(m.getAnnotation(SubscribeEvent.class).priority(), m.getParameterTypes()[0], rawClass(generic), e -> {
                try {
                    m.invoke(owner, e);
                } catch (ReflectiveOperationException ex) {
                    Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                }
            }));
        }
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(priority, eventType, null, e -> consumer.accept((T) e)));
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        // Any GenericEvent with the matching generic type reaches this consumer, while Forge
        // resolves the consumer's own event type and filters on it.
        listeners.add(new Listener(EventPriority.NORMAL, GenericEvent.class, genericClassFilter, e -> consumer.accept((T) e)));
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.generic)) continue;
            // Delivery stops once the event is canceled, and addListener ignores receiveCancelled,
            // while Forge still calls listeners that asked for canceled events.
            if (event.isCanceled()) break;
            l.action.accept(event);
        }
        return event.isCanceled();
    }

    private static class Listener {
        final EventPriority priority;
        final Class<?> eventType;
        final Class<?> generic;
        final Consumer<Event> action;

        Listener(EventPriority priority, Class<?> eventType, Class<?> generic, Consumer<Event> action) {
            this.priority = priority;
            this.eventType = eventType;
            this.generic = generic;
            this.action = action;
        }
    }
}
