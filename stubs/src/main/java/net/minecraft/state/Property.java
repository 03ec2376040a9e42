// Stand-in for Minecraft 1.15.2: the shared part of the property types.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * equals and hashCode are not overridden, so properties match only by identity; Minecraft's
 * properties compare by value.
 */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = Collections.unmodifiableList(values);
    }

    public String func_177701_a() { return name; }

    public Collection<T> func_177700_c() { return values; }

    public Class<T> func_177699_b() { return valueClass; }

    public String func_177702_a(T value) { return String.valueOf(value); }

    @Override public String toString() { return name; }
}
