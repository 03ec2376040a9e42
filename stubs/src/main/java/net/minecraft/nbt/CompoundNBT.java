// Stand-in for Minecraft 1.15.2: a named-value tag for saving data.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public int func_74762_e(String key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }

    public void func_74776_a(String key, float value) { values.put(key, value); }

    public float func_74760_g(String key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).floatValue() : 0.0F; }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public String func_74779_i(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }

    public void func_218657_a(String key, CompoundNBT value) { values.put(key, value); }

    public CompoundNBT func_74775_l(String key) { Object v = values.get(key); return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT(); }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values); }

    @Override public int hashCode() { return values.hashCode(); }

    /**
     * Java map form such as {a=1}, not the game's SNBT such as {a:1}.
     */
    @Override public String toString() { return values.toString(); }
}
