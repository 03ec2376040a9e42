/*
 * Scatters 3..7 blocks around pos. Each goes one func_177977_b step from the OCEAN_FLOOR height of
 * a random column within 7 blocks in x and z. About one in ten is BlockInit.FIRE_CORE and the rest
 * are Blocks.field_196814_hQ. Nothing is checked before a block is set.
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

public class FeatureLavaBlock extends Feature<NoFeatureConfig> {
    public FeatureLavaBlock(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
        int amount = 3 + random.nextInt(5);
        for (int i = 0; i < amount; i ++) {
            // Each offset is nextInt(8) - nextInt(8), giving -7..7 with 0 most likely. For
            // example, 6 and 1 give +5.
            int x = pos.func_177958_n() + random.nextInt(8) - random.nextInt(8);
            int z = pos.func_177952_p() + random.nextInt(8) - random.nextInt(8);
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z).func_177977_b();
            // nextInt(10) < 1 holds only for 0, so one try in ten.
            if (random.nextInt(10) < 1) {
                worldIn.func_180501_a(blockpos, BlockInit.FIRE_CORE.func_176223_P(), 3);
            } else {
                worldIn.func_180501_a(blockpos, Blocks.field_196814_hQ.func_176223_P(), 3);
            }
        }
        // Every try sets a block, so the result is always true.
        return true;
    }
}
