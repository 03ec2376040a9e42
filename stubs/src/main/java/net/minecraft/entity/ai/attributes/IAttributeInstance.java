// Stand-in for Minecraft 1.15.2: one entity's value of an attribute: a base value and the modifiers on it.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.base = attribute.func_111110_b();
    }

    public double func_111125_b() { return base; }

    public void func_111128_a(double baseValue) { base = baseValue; }

    public void func_111121_a(AttributeModifier m) {
        // A duplicate id replaces the stored modifier before the throw; vanilla throws first and
        // keeps the old one.
        if (modifiers.put(m.func_111167_a(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }

    /** Base plus additions, plus multiples of that sum, then times each total multiplier; kept in range. */
    public double func_111126_e() {
        double sum = base + total(AttributeModifier.Operation.ADDITION);
        double value = sum + sum * total(AttributeModifier.Operation.MULTIPLY_BASE);
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(value);
    }

    private double total(AttributeModifier.Operation op) {
        double t = 0;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == op) t += m.func_111164_d();
        return t;
    }
}
