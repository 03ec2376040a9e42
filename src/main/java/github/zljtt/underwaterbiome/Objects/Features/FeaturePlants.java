/*
 * Makes config.time tries to place config.plant at the OCEAN_FLOOR height of random columns within
 * 7 blocks of pos. A spot is used only if it is Blocks.field_150355_j and config.plant passes
 * func_196955_c there. Returns true if any plant was placed.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Objects.Features.Configs.PlantConfig;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;

public class FeaturePlants extends Feature<PlantConfig> {
    public FeaturePlants(Function<Dynamic<?>, ? extends PlantConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, PlantConfig config) {
        int placed = 0;
        // With config.time at 0 or below, the loop never runs and the result is false.
        for(int j = 0; j < config.time; ++j) {
            // The offsets are nextInt(8) - nextInt(8), -7..7, with 0 most likely.
            int dx = rand.nextInt(8) - rand.nextInt(8);
            int dz = rand.nextInt(8) - rand.nextInt(8);
            int y = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n() + dx, pos.func_177952_p() + dz);
            BlockPos blockpos = new BlockPos(pos.func_177958_n() + dx, y, pos.func_177952_p() + dz);
            // The same config.plant state is both tested and placed, so the check always matches
            // what is set.
            if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && config.plant.func_196955_c(worldIn, blockpos)){
                worldIn.func_180501_a(blockpos, config.plant, 2);
                ++placed;
            }
        }
        return placed > 0;
    }
}
