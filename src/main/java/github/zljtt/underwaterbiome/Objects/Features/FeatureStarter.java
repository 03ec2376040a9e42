/*
 * Places a small iron hut just below sea level at a fixed offset from the feature origin, where
 * the offset depends only on the world seed. The feature entry point ignores the generator's
 * Random and config and passes the origin to the static generate. generate derives its own Random
 * from the world seed and picks the hut's floor corner. It then writes blocks at fixed offsets
 * from that corner, using buildWall for boxes and single setBlockState calls for the rest.
 * generate is public and returns the corner so callers can locate the hut, and placement always
 * reports success.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Handlers.LootTableHandler;
import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.RoomInfo;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureStarter extends Feature<NoFeatureConfig>
{
    public FeatureStarter(Function<Dynamic<?>, ? extends NoFeatureConfig> deserializer)
    {
        super(deserializer);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // The returned corner is dropped here. The same origin on the same world always gives the
        // same hut in the same place.
        generate(pos, worldIn);
        return true;
    }

    /**
     * Builds the hut and returns its floor corner (sea level - 2). Later writes overwrite earlier
     * ones, so the order of steps matters. Its Random is seeded with the world seed, so placement
     * and loot follow it.
     */
    public static BlockPos generate(BlockPos posIn, IWorld worldIn) {
        // Every call on a world restarts this same sequence, so the four offset draws below always
        // come before the chest loot draws in addChest. Adding or reordering random calls changes
        // both placement and loot.
        Random random = new Random(worldIn.func_72905_C());

        // For each axis, nextBoolean picks the sign and nextInt(64) gives 0..63, so the offset is
        // +2..+65 or -65..-2. For example, true then 10 gives +12, and false then 10 gives -12.
        // The corner therefore never lies within one block of posIn on x or z, and the x draws
        // come before the z draws.
        BlockPos pos0 = posIn.func_177982_a((random.nextBoolean() ? (2 + random.nextInt(64)) : (-2 - random.nextInt(64))), 0,   (random.nextBoolean() ? (2 + random.nextInt(64)) : (-2 - random.nextInt(64))));
        // Only x and z come from the offset, so posIn's own y has no effect on where the hut sits.
        BlockPos pos = new BlockPos(pos0.func_177958_n(), worldIn.func_181545_F()-2, pos0.func_177952_p());

        // The floor at y 0 covers x 1..3 and z 1..3 except the centre (2,0,2), which the ladder
        // shaft fills later.
        buildWall(pos.func_177982_a(1, 0, 1), worldIn, 3, 1, 1, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(1, 0, 3), worldIn, 3, 1, 1, RoomInfo.iron_block);
        worldIn.func_180501_a(pos.func_177982_a(1, 0, 2), RoomInfo.iron_block, 3);
        worldIn.func_180501_a(pos.func_177982_a(3, 0, 2), RoomInfo.iron_block, 3);

        // Only the single interior layer at y 1 is cleared. Interior cells at y 2 and 3 keep
        // whatever the world had unless a later write replaces them.
        buildWall(pos.func_177982_a(1, 1, 1), worldIn, 3, 1, 3, RoomInfo.air);

        // Each side wall spans y 1..3 and stops one block short of the corner columns, so cells
        // with x and z both 0 or 4 stay open here. At y 1 those corners are filled in orange
        // below.
        buildWall(pos.func_177982_a(1, 1, 0), worldIn, 3, 3, 1, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(0, 1, 1), worldIn, 1, 3, 3, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(1, 1, 4), worldIn, 3, 3, 1, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(4, 1, 1), worldIn, 1, 3, 3, RoomInfo.iron_block);

        // The roof at y 4 is a diamond whose rows have widths 1, 3, 5, 3 and 1 across z 0..4. Its
        // centre (2,4,2) is later replaced by the top ladder.
        worldIn.func_180501_a(pos.func_177982_a(2, 4, 0), RoomInfo.iron_block, 3);
        buildWall(pos.func_177982_a(1, 4, 1), worldIn, 3, 1, 1, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(0, 4, 2), worldIn, 5, 1, 1, RoomInfo.iron_block);
        buildWall(pos.func_177982_a(1, 4, 3), worldIn, 3, 1, 1, RoomInfo.iron_block);
        worldIn.func_180501_a(pos.func_177982_a(2, 4, 4), RoomInfo.iron_block, 3);

        //5 room
        worldIn.func_180501_a(pos.func_177982_a(2, 5, 1), RoomInfo.iron_slab_nowater, 3);
        // The four slabs surround the roof centre, and (2,5,2) above the ladder is never written.
        worldIn.func_180501_a(pos.func_177982_a(1, 5, 2), RoomInfo.iron_slab_nowater, 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 5, 3), RoomInfo.iron_slab_nowater, 3);
        worldIn.func_180501_a(pos.func_177982_a(3, 5, 2), RoomInfo.iron_slab_nowater, 3);

        //0 room - part 1
        buildWall(pos.func_177982_a(0, 1, -1), worldIn, 5, 1, 1, RoomInfo.iron_block_orange);
        // These four strips form a ring at y 1, one block outside the walls. Each strip covers
        // only 0..4, so outer corners such as (-1,1,-1) stay unwritten.
        buildWall(pos.func_177982_a(0, 1, 5), worldIn, 5, 1, 1, RoomInfo.iron_block_orange);
        buildWall(pos.func_177982_a(-1, 1, 0), worldIn, 1, 1, 5, RoomInfo.iron_block_orange);
        buildWall(pos.func_177982_a(5, 1, 0), worldIn, 1, 1, 5, RoomInfo.iron_block_orange);
        //0 room - part 2
        worldIn.func_180501_a(pos.func_177982_a(0, 1, 0), RoomInfo.iron_block_orange, 3);
        // These four writes fill the wall corner gaps at y 1 only; the corners at y 2 and 3 stay
        // open.
        worldIn.func_180501_a(pos.func_177982_a(4, 1, 4), RoomInfo.iron_block_orange, 3);
        worldIn.func_180501_a(pos.func_177982_a(4, 1, 0), RoomInfo.iron_block_orange, 3);
        worldIn.func_180501_a(pos.func_177982_a(0, 1, 4), RoomInfo.iron_block_orange, 3);
        //0 room - part 3
        worldIn.func_180501_a(pos.func_177982_a(0, 2, 2), RoomInfo.glass, 3);
        // Glass replaces one wall block at y 2 on the x 0, z 4 and x 4 sides. On the z 0 side, the
        // oxygen holder at (1,2,0) takes a wall block instead.
        worldIn.func_180501_a(pos.func_177982_a(2, 2, 4), RoomInfo.glass, 3);
        worldIn.func_180501_a(pos.func_177982_a(4, 2, 2), RoomInfo.glass, 3);
        //oxygen
        worldIn.func_180501_a(pos.func_177982_a(1, 2, 0), BlockInit.OXYGEN_HOLDER.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH), 3);

        //Root (Chests)
        RoomInfo.addChest(pos.func_177982_a(2, 1, 1), worldIn, LootTableHandler.STARTER_1, random, Direction.WEST);
        // The three chests at (2,1..3,1) each get their own loot table but share the same Random,
        // so their rolls follow the offset draws in order.
        RoomInfo.addChest(pos.func_177982_a(2, 2, 1), worldIn, LootTableHandler.STARTER_2, random, Direction.WEST);
        RoomInfo.addChest(pos.func_177982_a(2, 3, 1), worldIn, LootTableHandler.STARTER_3, random, Direction.WEST);

        //Root (ladders)
        worldIn.func_180501_a(pos.func_177982_a(2, 4, 1), RoomInfo.iron_block, 3);
        // Together with (2,4,1), which the roof already made iron, this gives the south-facing
        // ladders at z 2 a solid z 1 column behind them from y -1 to 4. That column is iron, floor
        // iron, three chests, then iron.
        worldIn.func_180501_a(pos.func_177982_a(2, -1, 1), RoomInfo.iron_block, 3);
        // The shaft runs from y -1, below the floor, up to y 4 through the roof centre. Only the
        // two lowest ladders, at y -1 and y 0 below the cleared layer, set the extra boolean
        // property to true.
        worldIn.func_180501_a(pos.func_177982_a(2, -1, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH).func_206870_a(BlockStateProperties.field_208198_y, true), 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 0, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH).func_206870_a(BlockStateProperties.field_208198_y, true), 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 1, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH), 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 2, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH), 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 3, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH), 3);
        worldIn.func_180501_a(pos.func_177982_a(2, 4, 2), Blocks.field_150468_ap.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH), 3);

        // Three vanilla blocks fill the column just east of the chests, at (3,1..3,1).
        worldIn.func_180501_a(pos.func_177982_a(3, 1, 1), Blocks.field_150462_ai.func_176223_P(), 3);
        worldIn.func_180501_a(pos.func_177982_a(3, 2, 1), Blocks.field_150342_X.func_176223_P(), 3);
        worldIn.func_180501_a(pos.func_177982_a(3, 3, 1), Blocks.field_150342_X.func_176223_P(), 3);


        return pos;
    }

    /**
     * Fills an x by y by z box whose minimum corner is posIn and which extends toward positive
     * axes. For example, sizes (3,1,1) write posIn plus one and two blocks east of it. A size of
     * zero or less on any axis writes nothing.
     */
    public static void buildWall(BlockPos posIn, IWorld worldIn, int x, int y, int z, BlockState state){
        for (int dx = 0; dx < x; dx++) for (int dy = 0; dy < y; dy++) for (int dz = 0; dz < z; dz++) {
            worldIn.func_180501_a(posIn.func_177982_a(dx, dy, dz), state, 3);
        }
    }
}
