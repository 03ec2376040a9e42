// Stand-in for Minecraft 1.15.2: the top of a kelp stalk, with its age.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * This stub has no random tick, so unlike vanilla kelp this top never grows taller.
 */
public class KelpTopBlock extends Block implements ILiquidContainer {
    public static final IntegerProperty field_203163_a = BlockStateProperties.field_208172_Y;

    protected KelpTopBlock(Block.Properties properties) { super(properties); }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_203163_a); }

    @Override public IFluidState func_204507_t(BlockState state) { return Fluids.field_204546_a.func_207204_a(false); }
}
