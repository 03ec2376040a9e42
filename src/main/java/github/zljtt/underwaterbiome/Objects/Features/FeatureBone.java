package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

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

/**
 * A small arch of bone blocks on the floor: two legs 2 to 4 blocks apart along x or z, joined by a top row 2 to 4
 * blocks above the floor at the spot.
 */
public class FeatureBone extends Feature<NoFeatureConfig> {
    public FeatureBone(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int placed = 0;
        boolean alongX = rand.nextBoolean();
        // A span of 2 to 4 means span + 1 columns, with legs at s = 0 and s = span.
        int span = 2 + rand.nextInt(3);
        // One top height serves the whole arch, taken from the floor at pos. On a slope the legs
        // stretch or shorten to meet it.
        int top = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p()) + 2 + rand.nextInt(3);
        for (int s = 0; s <= span; ++s) {
            int x = pos.func_177958_n() + (alongX ? s : 0);
            int z = pos.func_177952_p() + (alongX ? 0 : s);
            // The legs reach down to the floor; between them only the top row is laid.
            int bottom = s == 0 || s == span ? worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z) : top;
            // If a leg column's floor is above top, this loop does nothing for it. Only water is
            // replaced, so existing blocks stay.
            for (int y = bottom; y <= top; ++y) {
                BlockPos blockpos = new BlockPos(x, y, z);
                if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                    worldIn.func_180501_a(blockpos, Blocks.field_189880_di.func_176223_P(), 2);
                    ++placed;
                }
            }
        }
        return placed > 0;
    }
}
