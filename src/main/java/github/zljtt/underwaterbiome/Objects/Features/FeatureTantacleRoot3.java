/*
 * Builds a tapering living-root spire on the ocean floor with a wide base, a narrower middle and a
 * one-block tip. The start is one below the OCEAN_FLOOR heightmap in the origin's column, and the
 * site is skipped with false if that block is already living root. A random height sets a size
 * tier, which controls both the base width and how many top layers are narrowed. Three consecutive
 * loops then write the sections upward from the start, replacing whatever blocks are there.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureTantacleRoot3 extends Feature<NoFeatureConfig>
{
    public FeatureTantacleRoot3(Function<Dynamic<?>, ? extends NoFeatureConfig> deserializer)
    {
        super(deserializer);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config)
    {
        BlockPos blockpos_start = new BlockPos(pos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()).func_177977_b();
        if (worldIn.func_180495_p(blockpos_start).func_177230_c() != BlockInit.LIVING_ROOT) {
            // height is 5..16. size is 0 for heights 5..6, 1 for 7..13 and 2 for 14..16.
            int height = 5 + rand.nextInt(12);
            int size = 0 + (height > 6 ? 1 : 0) + (height > 13 ? 1 : 0);
            // up_height_1 is the number of layers above the base (4*size to 5*size), and
            // up_height_2 is the number of tip layers (2*size to 3*size). Their difference is at
            // least size, so the middle loop never runs backward, and the base always keeps at
            // least two layers (for example, height 7 with up_height_1 = 5). Example: height 10
            // gives size 1, and draws of 1 and 0 give 5 and 2, so the base is layers 0..4, the
            // middle 5..7 and the tip 8..9. At size 0 both values are 0, so every layer is base.
            int up_height_1 = 4*size + rand.nextInt(1+size);
            int up_height_2 = 2*size + rand.nextInt(1+size);

            BlockState state = BlockInit.LIVING_ROOT.func_176223_P();

            for (int i = 0; i < height - up_height_1; i++) {
                worldIn.func_180501_a(blockpos_start.func_177981_b(i), state, 2);

                // At size 1 or more, the four side neighbours are added to make a plus shape.
                if (size > 0) {
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177974_f(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177978_c(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177968_d(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177976_e(), state, 2);
                }

                // At size 2, the four diagonals and the four cells two away along each axis are
                // added, giving a 13-cell disc of radius 2.
                if (size > 1) {
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177974_f().func_177978_c(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177974_f().func_177968_d(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177976_e().func_177978_c(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177976_e().func_177968_d(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177965_g(2), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177964_d(2), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177970_e(2), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177985_f(2), state, 2);
                }
            }

            for (int i = height - up_height_1; i < height - up_height_2; i++) {
                worldIn.func_180501_a(blockpos_start.func_177981_b(i), state, 2);

                // The middle section widens to a plus only at size 2. At size 1 it is a single
                // column, like the tip.
                if (size > 1) {
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177974_f(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177978_c(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177968_d(), state, 2);
                    worldIn.func_180501_a(blockpos_start.func_177981_b(i).func_177976_e(), state, 2);
                }
            }

            for (int i = height - up_height_2; i < height; i++) {
                worldIn.func_180501_a(blockpos_start.func_177981_b(i), state, 2);
            }

            return true;
        } else return false;
    }
}
