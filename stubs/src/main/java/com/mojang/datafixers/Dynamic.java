// Stand-in for Minecraft 1.15.2: DataFixerUpper's Dynamic, a value read from data (plain maps, lists, numbers, strings).
package com.mojang.datafixers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Dynamic<T> {
    private final T value;

    public Dynamic(T value) { this.value = value; }

    /**
     * Here a missing key or non-map gives a Dynamic of null; DataFixerUpper returns
     * OptionalDynamic.
     */
    public Dynamic<?> get(String key) { return new Dynamic<>(value instanceof Map ? ((Map<?, ?>) value).get(key) : null); }

    public int asInt(int defaultValue) { return value instanceof Number ? ((Number) value).intValue() : defaultValue; }

    public String asString(String defaultValue) { return value instanceof String ? (String) value : defaultValue; }

    public <U> List<U> asList(Function<Dynamic<?>, U> reader) {
        List<U> out = new ArrayList<>();
        if (value instanceof List) for (Object o : (List<?>) value) out.add(reader.apply(new Dynamic<>(o)));
        return out;
    }
}
