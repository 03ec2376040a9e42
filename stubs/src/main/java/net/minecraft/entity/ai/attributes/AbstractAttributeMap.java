// Stand-in for Minecraft 1.15.2: the attributes an entity has registered; each may be registered once.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Unlike Minecraft, there is no lookup by name and no link from a parent attribute to its
 * children.
 */
public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (instances.containsKey(attribute)) throw new IllegalArgumentException("Attribute is already registered: " + attribute);
        IAttributeInstance instance = new IAttributeInstance(attribute);
        instances.put(attribute, instance);
        return instance;
    }

    @Nullable
    public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); }
}
