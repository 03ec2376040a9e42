// Stand-in for Minecraft 1.15.2: a placement with its config.
package net.minecraft.world.gen.placement;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> placement;
    private final DC config;

    public ConfiguredPlacement(Placement<DC> placement, DC config) {
        this.placement = placement;
        this.config = config;
    }

    /** Tries the feature at each spot the placement picks in the chunk at pos; true if any try placed something. */
    public boolean func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ConfiguredFeature<?, ?> feature) {
        boolean placed = false;
        for (BlockPos spot : placement.positions(world, generator, rand, config, pos)) placed |= feature.func_222734_a(world, generator, rand, spot);
        return placed;
    }
}
