/*
 * Builds the same climbing column as the plain kelp feature, but with length 1..20 and with some
 * bodies made KELP_LIGHT. The column starts at the OCEAN_FLOOR Y of pos if that block is
 * Blocks.field_150355_j. A blocked column ends with the previous body turned into a cap where
 * allowed. The result is true only if a cap was placed.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps.BlockKelpTop;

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

public class FeatureLightingKelp extends Feature<NoFeatureConfig> {
    public FeatureLightingKelp(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // Counts caps only, so a column that ends without a cap returns false even if bodies were
        // set.
        int placed = 0;
        int floorY = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p());
        BlockPos blockpos = new BlockPos(pos.func_177958_n(), floorY, pos.func_177952_p());
        if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
            BlockState blockstate_top = BlockInit.KELP_TOP.func_176223_P();
            BlockState blockstate_body = BlockInit.KELP.func_176223_P();
            // Used only for body steps, never for the cap.
            BlockState blockstate_light = BlockInit.KELP_LIGHT.func_176223_P();
            // length is in 1..20. The loop runs for step = 0..length, so a column is up to length + 1 blocks.
            int length = 1 + rand.nextInt(20);
            for(int step = 0; step <= length; ++step) {
                // The step needs Blocks.field_150355_j here and at the func_177984_a position, and
                // the body state must pass func_196955_c.
                if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150355_j && blockstate_body.func_196955_c(worldIn, blockpos)) {
                    if (step == length) {
                        // The cap's BlockKelpTop.AGE is rand.nextInt(23), which is 0..22.
                        worldIn.func_180501_a(blockpos, blockstate_top.func_206870_a(BlockKelpTop.AGE, rand.nextInt(23)), 2);
                        ++placed;
                    } else {
                        // nextInt(100) < 4 holds for 0..3, so about 4 percent of bodies become
                        // KELP_LIGHT. A 20-step column has 19 bodies and averages 0.76 light
                        // blocks.
                        if (rand.nextInt(100) < 4) {
                            worldIn.func_180501_a(blockpos, blockstate_light, 2);
                        } else {
                            worldIn.func_180501_a(blockpos, blockstate_body, 2);
                        }
                    }
                } else if (step > 0) {
                    BlockPos below = blockpos.func_177977_b();
                    // As in the plain kelp feature, the last body becomes the cap unless the
                    // block below it is a KELP_TOP.
                    if (blockstate_top.func_196955_c(worldIn, below) && worldIn.func_180495_p(below.func_177977_b()).func_177230_c() != BlockInit.KELP_TOP) {
                        worldIn.func_180501_a(below, blockstate_top.func_206870_a(BlockKelpTop.AGE, rand.nextInt(23)), 2);
                        ++placed;
                    }
                    // Any failure after step 0 ends the column.
                    break;
                }
                blockpos = blockpos.func_177984_a();
            }
        }
        return placed > 0;
    }
}
