/*
 * Scatters small glowshrooms and depth grass on underwater stone in an 8 by 8 by 8 box around pos,
 * but only when pos is below y 40 and is itself water on stone. Because pos lies inside the box
 * and qualifies, at least one plant is placed whenever that gate passes, so the result is then
 * always true.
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureGlowshroom extends Feature<NoFeatureConfig> {
    public FeatureGlowshroom(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        if (pos.func_177956_o()<40&&worldIn.func_180495_p(pos).func_177230_c()== Blocks.field_150355_j&&worldIn.func_180495_p(pos.func_177977_b()).func_177230_c()==Blocks.field_150348_b) {
            int placed = 0;
            // Prints each accepted position to standard output.
            System.out.println("glowshroom:" + pos.toString());
            // Offsets run -4..3, so the box reaches one block further on the negative side of each
            // axis.
            for (int i = -4; i < 4; i++) {
                for (int j = -4; j < 4; j++) {
                    for (int k = -4; k < 4; k++) {
                        BlockPos blockpos = new BlockPos(pos.func_177958_n() + i, pos.func_177956_o() + j, pos.func_177952_p() + k);
                        // Placed plants are not stone, so a spot just above a new plant fails this
                        // check and plants never stack.
                        if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150348_b) {
                            // 3 in 10 spots get a glowshroom and the rest get depth grass.
                            if (rand.nextInt(10) < 3) {
                                worldIn.func_180501_a(blockpos, BlockInit.GLOWSHROOM_LITTLE.func_176223_P(), 2);
                            } else {
                                worldIn.func_180501_a(blockpos, BlockInit.DEPTH_GRASS.func_176223_P(), 2);
                            }
                            placed++;
                        }
                    }
                }
            }
            return placed > 0;
        }
        return false;
    }

}
