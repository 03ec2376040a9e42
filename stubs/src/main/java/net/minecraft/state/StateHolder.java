// Stand-in for Minecraft 1.15.2: one combination of property values of an owner.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S> {
    protected final O field_206876_a;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;
    private Map<Map<IProperty<?>, Comparable<?>>, S> table;

    protected StateHolder(O owner, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.field_206876_a = owner;
        this.values = values;
    }

    void setTable(Map<Map<IProperty<?>, Comparable<?>>, S> table) { this.table = table; }

    public boolean func_196959_b(IProperty<?> property) { return values.containsKey(property); }

    public ImmutableMap<IProperty<?>, Comparable<?>> func_206871_b() { return values; }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_206876_a);
        return property.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_206876_a);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_206876_a);
        Map<IProperty<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        return table.get(m);
    }

    public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
        List<T> all = new java.util.ArrayList<>(property.func_177700_c());
        T next = all.get((all.indexOf(func_177229_b(property)) + 1) % all.size());
        return func_206870_a(property, next);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(field_206876_a));
        if (!values.isEmpty()) {
            sb.append('[');
            for (Iterator<Map.Entry<IProperty<?>, Comparable<?>>> it = values.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<IProperty<?>, Comparable<?>> e = it.next();
                // Values print by toString, so an enum shows as half=LOWER, whereas Minecraft
                // prints the property's name for the value, giving half=lower.
                sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue()).append(it.hasNext() ? "," : "");
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
