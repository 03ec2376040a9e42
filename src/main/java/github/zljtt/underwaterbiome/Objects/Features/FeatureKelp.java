/*
 * Grows one column of BlockInit kelp, starting at the OCEAN_FLOOR heightmap Y of pos. It starts
 * only if that block is Blocks.field_150355_j. From there it advances one position per step,
 * placing KELP bodies and finishing with a KELP_TOP cap of random age. If the column is blocked
 * partway, the previous body is swapped for a cap when allowed. The result reports whether a cap
 * was set.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.KelpTopBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.KelpFeature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureKelp extends KelpFeature {
    public FeatureKelp(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos,NoFeatureConfig config){
        // Only caps are counted. Body blocks placed with no cap leave this at 0, so the method
        // then returns false.
        int placed = 0;
        int floorY = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p());
        BlockPos blockpos = new BlockPos(pos.func_177958_n(), floorY, pos.func_177952_p());
        if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
            BlockState blockstate_top = BlockInit.KELP_TOP.func_176223_P();
            BlockState blockstate_body = BlockInit.KELP.func_176223_P();
            // length is in 1..10. The loop runs for step = 0..length, so a column is at most length + 1
            // blocks, for example 11 when length is 10.
            int length = 1 + rand.nextInt(10);

            for(int step = 0; step <= length; ++step) {
                // Both the current position and the next one (reached by func_177984_a) must be
                // Blocks.field_150355_j, and the body state must pass func_196955_c here.
                if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150355_j && blockstate_body.func_196955_c(worldIn, blockpos)) {
                    if (step == length) {
                        // The age comes from rand.nextInt(23), so it is in 0..22.
                        worldIn.func_180501_a(blockpos, blockstate_top.func_206870_a(KelpTopBlock.field_203163_a, rand.nextInt(23)), 2);
                        ++placed;
                    } else {
                        worldIn.func_180501_a(blockpos, blockstate_body, 2);
                    }
                } else if (step > 0) {
                    BlockPos below = blockpos.func_177977_b();
                    // The last body becomes the cap unless the block below it is a KELP_TOP.
                    if (blockstate_top.func_196955_c(worldIn, below) && worldIn.func_180495_p(below.func_177977_b()).func_177230_c() != BlockInit.KELP_TOP) {
                        worldIn.func_180501_a(below, blockstate_top.func_206870_a(KelpTopBlock.field_203163_a, rand.nextInt(23)), 2);
                        ++placed;
                    }
                    // Any failure after step 0 ends the column, whether or not a cap was set.
                    break;
                }

                // Advances with func_177984_a so the next step tests the following position in the
                // column.
                blockpos = blockpos.func_177984_a();
            }
        }

        return placed > 0;
    }
}
