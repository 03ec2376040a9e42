/*
 * Makes 20 tries at random columns within 7 blocks of pos. Where the OCEAN_FLOOR height holds
 * Blocks.field_150355_j, it places BlockInit.IRRADIATED_GRASS there and turns the block under it
 * into POLLUTED_SAND. Returns true if any grass was set.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeaturePollutedPlants extends Feature<NoFeatureConfig> {
    public FeaturePollutedPlants(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int placed = 0;
        // The try count is fixed at 20 and does not come from config.
        for(int j = 0; j < 20; ++j) {
            int dx = rand.nextInt(8) - rand.nextInt(8);
            int dz = rand.nextInt(8) - rand.nextInt(8);
            int y = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n() + dx, pos.func_177952_p() + dz);
            BlockPos blockpos = new BlockPos(pos.func_177958_n() + dx, y, pos.func_177952_p() + dz);
            // Only Blocks.field_150355_j is tested here. Unlike FeaturePlants, there is no
            // func_196955_c check before the grass is set.
            if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j){
                // keep living roots in the floor instead of turning them into polluted sand
                if (worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() != BlockInit.LIVING_ROOT) {
                    // The sand replaces the lower block only after the water test passes, so
                    // columns that fail keep their floor.
                    worldIn.func_180501_a(blockpos.func_177977_b(), BlockInit.POLLUTED_SAND.func_176223_P(), 2);
                }
                // The grass is placed even when the sand step was skipped for a LIVING_ROOT.
                worldIn.func_180501_a(blockpos, BlockInit.IRRADIATED_GRASS.func_176223_P(), 2);
                ++placed;
            }
        }
        return placed > 0;
    }
}
