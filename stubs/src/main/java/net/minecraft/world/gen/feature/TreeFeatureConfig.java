// Stand-in for Minecraft 1.15.2: a tree config. Its providers shape vanilla trees, which nothing here grows, so it
// doesn't keep them.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class TreeFeatureConfig implements IFeatureConfig {
    public static TreeFeatureConfig func_227338_a_(Dynamic<?> dynamic) { return new TreeFeatureConfig(); }

    public static class Builder {
        public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer) { }

        public TreeFeatureConfig func_225568_b_() { return new TreeFeatureConfig(); }
    }
}
