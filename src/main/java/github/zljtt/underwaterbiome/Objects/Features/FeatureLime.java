/*
 * Makes 3..7 tries at random columns within 7 blocks of pos, and places a single BlockInit.LIME at
 * the first one whose lower neighbour is Blocks.field_150354_m. Heights come from the
 * OCEAN_FLOOR_WG heightmap, not the OCEAN_FLOOR one used by the other features. It returns true
 * only when a LIME was set.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureLime extends Feature<NoFeatureConfig> {
    public FeatureLime(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int amount = 3 + rand.nextInt(5);
        for (int i = 0; i < amount; i ++) {
            // The offsets are nextInt(8) - nextInt(8), in -7..7. For example, 2 and 7 give -5.
            int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
            int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z), z);
            // The block one func_177977_b step from the height position must be
            // Blocks.field_150354_m. Otherwise this try is skipped.
            if (worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == Blocks.field_150354_m) {
                // field_208198_y copies whether the spot currently holds Blocks.field_150355_j, so
                // a LIME set where that is absent gets false.
                boolean waterlogged =  worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j;
                worldIn.func_180501_a(blockpos, BlockInit.LIME.getStateWithRandomDirection().func_206870_a(BlockStateProperties.field_208198_y, waterlogged), 2);
                // Returning here limits each call to one LIME and skips the remaining tries.
                return true;
            }
        }
        // Reached only when no try found Blocks.field_150354_m below.
        return false;
    }
}
