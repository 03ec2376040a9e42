// Stand-in for Minecraft 1.15.2: a plant that needs ground below and breaks without it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BushBlock extends Block {
    protected BushBlock(Block.Properties properties) { super(properties); }

    /**
     * Tests the ground below by its material, not by the block as vanilla does. So, in this stub,
     * any block made of either material counts as valid ground.
     */
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Material m = state.func_185904_a();
        return m == Material.field_151578_c || m == Material.field_151577_b;
    }

    @Override public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return func_200014_a_(worldIn.func_180495_p(pos.func_177977_b()), worldIn, pos.func_177977_b());
    }
}
