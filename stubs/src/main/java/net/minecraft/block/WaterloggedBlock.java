// Stand-in for Minecraft 1.15.2: the shared part of the vanilla blocks that face a way and can hold water (ladder, chest).
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public class WaterloggedBlock extends HorizontalBlock implements IWaterLoggable {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    protected WaterloggedBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_185512_D, WATERLOGGED); }

    /**
     * Always faces the block away from the player, whichever face was clicked, and checks for no
     * wall. Unlike a vanilla ladder, it can be placed with nothing behind it and never drops off.
     */
    @Override public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d())
                .func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
    }

    @Override public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
