// Stand-in for Minecraft 1.15.2: a property over the values of an enum.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    /**
     * Values with the same name are not checked for here, unlike Minecraft, which throws
     * IllegalArgumentException on such duplicates.
     */
    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass, new ArrayList<>(values));
    }

    @Override public String func_177702_a(T value) { return value.func_176610_l(); }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, t -> true);
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> values = new ArrayList<>();
        for (T t : Arrays.asList(clazz.getEnumConstants())) if (filter.test(t)) values.add(t);
        return new EnumProperty<>(name, clazz, values);
    }
}
