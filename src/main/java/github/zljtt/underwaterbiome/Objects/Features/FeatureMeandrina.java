/*
 * Makes 4..13 tries to place BlockInit.MEANDRINA at the OCEAN_FLOOR height of random columns
 * within 7 blocks of pos. A spot is kept only if it is Blocks.field_150355_j and the state passes
 * func_196955_c there. Returns true if at least one was placed.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureMeandrina extends Feature<NoFeatureConfig> {
    public FeatureMeandrina(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int placed = 0;
        // 4 + nextInt(10) gives 4..13 tries.
        int amount = 4 + rand.nextInt(10);
        for(int i = 0; i < amount; ++i) {
            // Each offset is nextInt(8) - nextInt(8), -7..7, centred on pos. For example, 3 and 3
            // give 0.
            int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
            int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
            BlockState blockstate = BlockInit.MEANDRINA.func_176223_P();
            // A failed try is not retried, so fewer blocks than amount may be placed.
            if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && blockstate.func_196955_c(worldIn, blockpos)) {
                worldIn.func_180501_a(blockpos, blockstate, 2);
                ++placed;
            }
        }
        return placed > 0;
    }

}
