/*
 * Holds the block states that room and wreck building reuses, plus addChest, which places a facing
 * chest and gives it a loot table. Each loot table gets a seed drawn from the caller's Random.
 */
package github.zljtt.underwaterbiome.Utils;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockIron;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * The block states that rooms and wrecks are built of.
 */
public class RoomInfo
{
    /**
     * These fields are read when the class loads, so BlockInit.IRON_BLOCK and BlockInit.IRON_SLAB
     * must already exist by then.
     */
    public static final BlockState iron_block = BlockInit.IRON_BLOCK.func_176223_P();
    /**
     * The same iron block with its PAINT property set to ORANGE.
     */
    public static final BlockState iron_block_orange = BlockInit.IRON_BLOCK.func_176223_P().func_206870_a(BlockIron.PAINT, BlockIron.PaintColor.ORANGE);
    public static final BlockState iron_slab_nowater = BlockInit.IRON_SLAB.func_176223_P().func_206870_a(SlabBlock.field_204512_b, false);
    public static final BlockState glass = Blocks.field_150359_w.func_176223_P();
    public static final BlockState air = Blocks.field_150350_a.func_176223_P();

    /**
     * Sets a chest facing this way at pos and gives it the loot table, filled when first opened.
     */
    public static void addChest(BlockPos pos, IWorld world, ResourceLocation lootTable, Random rand, Direction facing)
    {
        // The block goes in first, because the chest's tile entity is looked up from the world
        // only after placement.
        world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_206870_a(ChestBlock.field_176459_a, facing), 2);
        TileEntity te = world.func_175625_s(pos);
        // If no lootable tile entity is found at pos, the chest stays without a loot table.
        if (te instanceof LockableLootTileEntity)
        {
            ((LockableLootTileEntity) te).func_189404_a(lootTable, rand.nextLong());
        }
    }
}
