// Stand-in for Forge: base of every registrable object; keeps its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
        registryName = name;
        return (V) this;
    }

    /**
     * Forge gives a bare name the active mod's namespace; this doesn't.
     */
    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    public final V setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
