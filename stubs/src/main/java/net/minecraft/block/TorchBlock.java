// Stand-in for Minecraft 1.15.2: a standing torch that needs a solid top face below it.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class TorchBlock extends Block {
    protected static final VoxelShape field_196526_a = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    protected TorchBlock(Block.Properties properties) { super(properties); }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return field_196526_a; }

    @Override public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Needs a full top face below; Minecraft also accepts centre support such as a fence post.
     */
    @Override public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos.func_177977_b()).func_224755_d(worldIn, pos.func_177977_b(), Direction.UP);
    }
}
