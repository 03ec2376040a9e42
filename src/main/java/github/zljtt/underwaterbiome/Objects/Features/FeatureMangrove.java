/*
 * Builds a tree shape out of two other registered features instead of placing blocks itself. The
 * TreeFeatureConfig it receives is never read. The trunk and every root are given the shared
 * NoFeatureConfig instance and the same Random, so their random draws interleave with the ones
 * made here.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.FeatureInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;

/**
 * The TANTACLE_ROOT_3 trunk at the spot and two to four TANTACLE_ROOT roots around it; the providers are not used.
 */
public class FeatureMangrove extends Feature<TreeFeatureConfig> {
    public FeatureMangrove(Function<Dynamic<?>, ? extends TreeFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, TreeFeatureConfig config) {
        // The trunk is placed at the given position as it is; that position is not moved to the
        // floor height first.
        boolean placed = FeatureInit.TANTACLE_ROOT_3.func_212245_a(worldIn, generator, rand, pos, IFeatureConfig.field_202429_e);
        // nextInt(3) gives 0 to 2, so 2 to 4 roots.
        int roots = 2 + rand.nextInt(3);
        for (int i = 0; i < roots; ++i) {
            // Each axis offset is 2 to 4 with a random sign, so a root never sits within one block
            // of the trunk on either axis. For example, a true sign and a nextInt of 1 give +3.
            int x = pos.func_177958_n() + (rand.nextBoolean() ? 1 : -1) * (2 + rand.nextInt(3));
            int z = pos.func_177952_p() + (rand.nextBoolean() ? 1 : -1) * (2 + rand.nextInt(3));
            // A root grows from the first water block above the floor.
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
            // Or-ing the results makes the method return true if the trunk or any single root
            // placed something.
            placed |= FeatureInit.TANTACLE_ROOT.func_212245_a(worldIn, generator, rand, blockpos, IFeatureConfig.field_202429_e);
        }
        return placed;
    }
}
