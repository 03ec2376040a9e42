/*
 * Builds a coral mound around the spot with a random radius of 2 to 4. Each column gets a height
 * that falls off with its distance from the centre, plus 0 or 1. Coral is stacked from that
 * column's own ocean floor height, so the mound follows the terrain. Only water blocks are
 * replaced, and the method reports whether any block was placed.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * A mound of mixed vanilla coral blocks on the floor, radius 2 to 4, highest in the middle.
 */
public class FeatureReef extends Feature<NoFeatureConfig> {
    /**
     * Each placed block picks one of these five kinds at random, so the mound is mixed block by
     * block.
     */
    private static final Block[] CORALS = {Blocks.field_204404_jE, Blocks.field_204405_jF, Blocks.field_204406_jG, Blocks.field_204407_jH, Blocks.field_204408_jI};

    public FeatureReef(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int i = 0;
        int radius = 2 + rand.nextInt(3);
        for (int dx = -radius; dx <= radius; ++dx) {
            for (int dz = -radius; dz <= radius; ++dz) {
                // Columns past the radius get no height.
                int height = radius - (int) Math.sqrt(dx * dx + dz * dz) + rand.nextInt(2);
                int x = pos.func_177958_n() + dx;
                int z = pos.func_177952_p() + dz;
                int floor = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z);
                for (int y = 0; y < height; ++y) {
                    BlockPos blockpos = new BlockPos(x, floor + y, z);
                    // A position that is not water is skipped but still uses up one level, so a
                    // column never rises above floor plus height minus one.
                    if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                        worldIn.func_180501_a(blockpos, CORALS[rand.nextInt(CORALS.length)].func_176223_P(), 2);
                        ++i;
                    }
                }
            }
        }
        return i > 0;
    }
}
