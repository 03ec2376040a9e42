/*
 * Grows a short, irregular clump of the mod's living root block through water at the feature
 * origin. It first checks the block one below the OCEAN_FLOOR heightmap in the origin's column and
 * returns false if that block is already living root. Otherwise it works upward layer by layer,
 * filling a random patch of water cells in each layer and forcing a central core in roughly the
 * lower two thirds.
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

public class FeatureTantacleRoot extends Feature<NoFeatureConfig>
{
    public FeatureTantacleRoot(Function<Dynamic<?>, ? extends NoFeatureConfig> deserializer)
    {
        super(deserializer);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config)
    {
        BlockPos blockpos_start = new BlockPos(pos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()).func_177977_b();
        if (worldIn.func_180495_p(blockpos_start).func_177230_c() != BlockInit.LIVING_ROOT) {
            // height is 6..11. size becomes 1 only at height 11, which widens each layer's scan
            // from 3x3 to 5x5.
            int height = 6 + rand.nextInt(6);
            int size = 0 + (height > 10 ? 1 : 0);
            // Layer j sits at pos's own y minus one plus j, not at the heightmap position checked
            // above.
            for(int j = 0; j <= height; ++j) {
                for(int i = -1-size; i <= 1+size; ++i) {
                    for(int k = -1-size; k <= 1+size; ++k) {
                        // size/4 is integer division and is 0 for both sizes, so the threshold
                        // falls in (-0.5, 1.5) at size 0 and (-0.5, 2.5) at size 1. For example,
                        // draws of 0.8 and 0.4 at size 0 give 1.2 - 0.2 = 1.0, so the centre and
                        // its four side cells qualify but the diagonals (distance 2) do not. Both
                        // floats are drawn for every cell, even where the cell turns out not to be
                        // water.
                        if(i * i + k * k <= rand.nextFloat() * (1.5 + size) - rand.nextFloat() * (0.5 + size/4) && worldIn.func_180495_p(pos.func_177982_a(i, -1 + j, k)).func_177230_c() == Blocks.field_150355_j) {
                            worldIn.func_180501_a(pos.func_177982_a(i, -1 + j, k), BlockInit.LIVING_ROOT.func_176223_P(), 2);
                        }
                    }
                }
                // For height 9 this covers j 0..6, since 9*2/3 = 6, so every water cell in that
                // part of the centre column gets root.
                if(j <= (height*2)/3 && worldIn.func_180495_p(pos.func_177982_a(0, -1 + j, 0)).func_177230_c() == Blocks.field_150355_j) { //centre - column
                    worldIn.func_180501_a(pos.func_177982_a(0, -1 + j, 0), BlockInit.LIVING_ROOT.func_176223_P(), 2);
                }
            }
            return true;
        } else return false;
    }
}
