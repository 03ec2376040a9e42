// Stand-in for Minecraft 1.15.2: an entity's synced values; each must be registered before it is read or set.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    /** A new key: its id follows the last id made for the class, else for its nearest superclass that has keys, else 0. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
            if (NEXT_ID.containsKey(c)) {
                id = NEXT_ID.get(c) + 1;
                break;
            }
        NEXT_ID.put(clazz, id);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity.getClass().getSimpleName());
        entries.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("Unregistered data parameter " + key.func_187155_a() + " in " + entity.getClass().getSimpleName());
        return (T) entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("Unregistered data parameter " + key.func_187155_a() + " in " + entity.getClass().getSimpleName());
        // Never notifies the entity of the change, unlike Minecraft, which does so when the value
        // differs.
        entries.put(key.func_187155_a(), key.func_187156_b().func_192717_a(value));
    }
}
