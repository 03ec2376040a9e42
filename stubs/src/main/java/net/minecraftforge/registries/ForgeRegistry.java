// Stand-in for Forge: a registry keeping its entries by name in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    public Class<V> getRegistrySuperType() { return type; }

    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new IllegalArgumentException("Entry without a registry name: " + value);
        V old = entries.get(name);
        if (old != null && old != value) throw new IllegalArgumentException("Duplicate registration of " + name);
        entries.put(name, value);
    }

    @SafeVarargs
    public final void registerAll(V... values) { for (V v : values) register(v); }

    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    /**
     * A missing name gives null here, even for blocks and items; Forge gives the registry's
     * default entry, such as air, where one is set.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }

    public ResourceLocation getKey(V value) { return entries.containsValue(value) ? value.getRegistryName() : null; }

    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }

    public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }

    public Iterator<V> iterator() { return getValues().iterator(); }
}
