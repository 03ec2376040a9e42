// Stand-in for Minecraft 1.15.2: a chest holding items in its tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * This stub has no chest-type property, so unlike vanilla, two chests never join into a double
 * chest.
 */
public class ChestBlock extends WaterloggedBlock {
    public static final net.minecraft.state.DirectionProperty field_176459_a = field_185512_D;

    protected ChestBlock(Block.Properties properties) { super(properties); }

    @Override public boolean hasTileEntity(BlockState state) { return true; }

    @Override public TileEntity createTileEntity(BlockState state, IBlockReader world) { return new ChestTileEntity(); }
}
