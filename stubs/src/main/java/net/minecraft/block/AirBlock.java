// Stand-in for Minecraft 1.15.2: air, with no shape.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class AirBlock extends Block {
    public AirBlock(Block.Properties properties) { super(properties); }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }

    @Override public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
}
