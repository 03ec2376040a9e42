/*
 * Scatters vanilla dead coral blocks around the spot: 4 to 13 tries, each at a random column
 * within 7 blocks on x and z. Each try places one of five coral kinds at that column's ocean floor
 * height, but only if water is there. It returns true when at least one block was placed.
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
 * Vanilla dead coral blocks scattered on the floor around the spot.
 */
public class FeatureDeadCoral extends Feature<NoFeatureConfig> {
    /**
     * A random index over this array picks each block, so every kind is equally likely.
     */
    private static final Block[] DEAD_CORALS = {Blocks.field_204399_jz, Blocks.field_204400_jA, Blocks.field_204401_jB, Blocks.field_204402_jC, Blocks.field_204403_jD};

    public FeatureDeadCoral(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int j = 0;
        // nextInt(10) gives 0 to 9, so there are 4 to 13 tries.
        int amount = 4 + rand.nextInt(10);
        for (int i = 0; i < amount; ++i) {
            // The difference of two nextInt(8) calls runs from -7 to 7 and favours small offsets,
            // which crowds the blocks toward the spot.
            int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
            int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
            // The OCEAN_FLOOR heightmap gives the first position above the highest solid block.
            // The water test on the next line therefore skips columns whose top is dry land or any
            // other block.
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
            if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                // Flag 2 sends the change to clients without updating neighbouring blocks.
                worldIn.func_180501_a(blockpos, DEAD_CORALS[rand.nextInt(DEAD_CORALS.length)].func_176223_P(), 2);
                ++j;
            }
        }
        return j > 0;
    }
}
