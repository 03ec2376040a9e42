// Stand-in for Minecraft 1.15.2: sea pickles, one to four in a block, that hold water.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Keeps the ground test inherited from the bush stub. Vanilla sea pickles accept almost any block
 * with a solid top, but here stone or sand below is not valid ground.
 */
public class SeaPickleBlock extends BushBlock implements IWaterLoggable {
    public static final IntegerProperty field_204902_a = BlockStateProperties.field_208128_ac;

    protected SeaPickleBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_204902_a, 1).func_206870_a(BlockStateProperties.field_208198_y, true));
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_204902_a, BlockStateProperties.field_208198_y); }

    @Override public int func_149750_m(BlockState state) {
        return state.func_177229_b(BlockStateProperties.field_208198_y) ? 3 + 3 * state.func_177229_b(field_204902_a) : 0;
    }

    @Override public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(BlockStateProperties.field_208198_y) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
