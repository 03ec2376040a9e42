// Stand-in for Forge: registers capabilities and fills the @CapabilityInject fields that wait for them.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private final List<Field> injections = new ArrayList<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
        Capability<T> cap = new Capability<>(name, storage, factory);
        providers.put(name, cap);
        for (Field f : injections) inject(f);
    }

    /** Remembers a @CapabilityInject static field; it is filled now, or when its capability is registered. */
    public void addInjection(Field field) {
        injections.add(field);
        inject(field);
    }

    private void inject(Field field) {
        Capability<?> cap = providers.get(field.getAnnotation(CapabilityInject.class).value().getName());
        if (cap == null) return;
        try {
            field.setAccessible(true);
            field.set(null, cap);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot inject capability into " + field, e);
        }
    }
}
