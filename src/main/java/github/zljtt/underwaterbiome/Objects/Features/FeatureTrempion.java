/*
 * Tries to put the mod's TREMPION block at one water spot on the ocean floor near the feature
 * origin, and returns whether it did.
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

public class FeatureTrempion extends Feature<NoFeatureConfig>
{
    public FeatureTrempion(Function<Dynamic<?>, ? extends NoFeatureConfig> deserializer)
    {
        super(deserializer);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config)
    {

        // Each axis offset is nextInt(8) - nextInt(8), which ranges from -7 to 7 and most often
        // lands near 0. For example, draws of 5 and 2 give +3.
        int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
        int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
        int surfaceY = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z);
        BlockPos blockpos = new BlockPos(x, surfaceY, z);
        // Both the cell at the heightmap height and the cell above it must be water, or nothing is
        // placed and false is returned.
        if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150355_j) {
            // Placement is left to a method on the TREMPION block itself, which receives the
            // world, the checked position and flag 2.
            BlockInit.TREMPION.func_196390_a(worldIn, blockpos, 2);
            return true;
        }else
            return false;

    }
}
