// Stand-in for Minecraft 1.15.2: a fluid in the world; level 0 is a source, 1 to 7 flowing.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Unlike vanilla, this class schedules no fluid ticks and has no lava-meets-water reaction, so a
 * placed fluid neither spreads nor turns into obsidian or cobblestone.
 */
public class FlowingFluidBlock extends Block {
    public static final IntegerProperty field_176367_b = BlockStateProperties.field_208132_au;
    private final Fluid still;
    private final Fluid flowing;

    public FlowingFluidBlock(Fluid still, Fluid flowing, Block.Properties properties) {
        super(properties);
        this.still = still;
        this.flowing = flowing;
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176367_b); }

    @Override public IFluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(field_176367_b);
        return level == 0 ? still.func_207204_a(false) : flowing.func_207207_a(level >= 8 ? 8 : 8 - level, level >= 8);
    }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }

    @Override public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
}
