// Stand-in for Minecraft 1.15.2: the kelp feature, here only as the base of the mod's own kelp.
package net.minecraft.world.gen.feature;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

public abstract class KelpFeature extends Feature<NoFeatureConfig> {
    public KelpFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) { super(configFactory); }
}
