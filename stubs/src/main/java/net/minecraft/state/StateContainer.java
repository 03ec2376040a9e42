// Stand-in for Minecraft 1.15.2: every state an owner (a block) can take, one object per combination of values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<IProperty<?>> properties;
    private final List<S> validStates = new ArrayList<>();

    private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = Collections.unmodifiableList(properties);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> m : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> m2 = new LinkedHashMap<>(m);
                    m2.put(p, v);
                    next.add(m2);
                }
            }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, S> byValues = new HashMap<>();
        for (Map<IProperty<?>, Comparable<?>> m : combos) {
            S s = factory.apply(owner, ImmutableMap.copyOf(m));
            byValues.put(m, s);
            validStates.add(s);
        }
        for (S s : validStates) s.setTable(byValues);
    }

    public S func_177621_b() { return validStates.get(0); }

    public List<S> func_177619_a() { return validStates; }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(IProperty<?>... props) {
            for (IProperty<?> p : props) {
                // Only duplicates are rejected here; Minecraft also rejects names or values
                // outside lowercase letters, digits and underscores, and properties with fewer
                // than two values.
                if (properties.contains(p)) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a());
                properties.add(p);
            }
            return this;
        }

        public StateContainer<O, S> func_206893_a(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
