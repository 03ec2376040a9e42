// Stand-in for Minecraft 1.15.2: a count, for placements and for features (sea pickles).
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class CountConfig implements IPlacementConfig, IFeatureConfig {
    public final int count;

    public CountConfig(int count) { this.count = count; }
}
