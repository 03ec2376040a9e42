/*
 * Places config.plant at most once. It picks one random column within 7 blocks of pos and uses its
 * OCEAN_FLOOR height. It returns whether that single try succeeded.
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

public class FeatureSinglePlants extends Feature<PlantConfig> {
    public FeatureSinglePlants(Function<Dynamic<?>, ? extends PlantConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, PlantConfig config) {
        // Each offset is nextInt(8) - nextInt(8), -7..7. For example, 4 and 0 give +4.
        int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
        int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
        BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
        // The spot must be Blocks.field_150355_j, and config.plant must pass func_196955_c there.
        // A failure returns false with no retry.
        if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && config.plant.func_196955_c(worldIn, blockpos)){
            worldIn.func_180501_a(blockpos, config.plant, 2);
            return true;
        }
        return false;
    }
}
