/*
 * Places a wreck at the spot's ocean floor, but only if that floor position holds water. It rolls
 * a loot difficulty from the configured range, clamped to 0 to 2, and puts a chest there with the
 * matching loot table and a random facing. It then tries size debris blocks at random floor
 * columns within 7 blocks, and runs the polluted plants feature once per difficulty level at
 * random offsets. Once the chest is placed it returns true, whatever the debris did.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Handlers.LootTableHandler;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Objects.Features.Configs.WreckageConfig;
import github.zljtt.underwaterbiome.Utils.Reference;
import github.zljtt.underwaterbiome.Utils.RoomInfo;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * A wreck on the floor: a chest with the wreckage loot of a difficulty rolled between min and max, size debris blocks
 * piled within 7 blocks, and as many polluted plant patches as the difficulty.
 */
public class FeatureSpacecraftWreckage extends Feature<WreckageConfig> {
    private static final BlockState[] DEBRIS = {RoomInfo.iron_block, RoomInfo.iron_block_orange, RoomInfo.glass};
    /**
     * The difficulty picks an index into this array, which is why the rolled value is clamped to 0
     * to 2.
     */
    private static final ResourceLocation[] LOOT = {LootTableHandler.WRECKAGE_0, LootTableHandler.WRECKAGE_1, LootTableHandler.WRECKAGE_2};

    public FeatureSpacecraftWreckage(Function<Dynamic<?>, ? extends WreckageConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, WreckageConfig config) {
        BlockPos centre = new BlockPos(pos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        // This returns before any random draw or block change, so a spot without water at its
        // floor changes nothing.
        if (worldIn.func_180495_p(centre).func_177230_c() != Blocks.field_150355_j) {
            return false;
        }
        // The range must have max at least min: nextInt throws for a bound of zero or less. For
        // example, min 1 and max 3 give nextInt(3) plus 1, so 1 to 3, which the clamp turns into 1
        // to 2. Equal min and max always give that value.
        int difficulty = Math.max(0, Math.min(2, config.minDifficulty + rand.nextInt(config.maxDifficulty - config.minDifficulty + 1)));
        RoomInfo.addChest(centre, worldIn, LOOT[difficulty], rand, Reference.DIRECTIONS[rand.nextInt(Reference.DIRECTIONS.length)]);
        for (int i = 0; i < config.size; ++i) {
            // Debris offsets are taken from the given spot's x and z, from -7 to 7, and each block
            // is dropped onto that column's own floor.
            int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
            int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
            BlockPos blockpos = new BlockPos(x, worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
            if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                worldIn.func_180501_a(blockpos, DEBRIS[rand.nextInt(DEBRIS.length)], 2);
            }
        }
        for (int i = 0; i < difficulty; ++i) {
            // Patches are placed up to 15 blocks away on x and z at the original y, and difficulty
            // 0 places none.
            FeatureInit.POLLUTED_PLANTS.func_212245_a(worldIn, generator, rand, pos.func_177982_a(rand.nextInt(16) - rand.nextInt(16), 0, rand.nextInt(16) - rand.nextInt(16)), IFeatureConfig.field_202429_e);
        }
        return true;
    }
}
