// Stand-in for Minecraft 1.15.2: a half block, bottom by default, that can hold water.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Uses the interface's default fluid checks with no slab-type test, so unlike vanilla a double
 * slab can take in water. With no placement logic, slabs here also never merge into a double.
 */
public class SlabBlock extends Block implements IWaterLoggable {
    public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
    public static final BooleanProperty field_204512_b = BlockStateProperties.field_208198_y;
    private static final VoxelShape BOTTOM = Block.func_208617_a(0, 0, 0, 16, 8, 16);
    private static final VoxelShape TOP = Block.func_208617_a(0, 8, 0, 16, 16, 16);

    public SlabBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false));
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196505_a, field_204512_b); }

    @Override public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        SlabType type = state.func_177229_b(field_196505_a);
        return type == SlabType.DOUBLE ? VoxelShapes.func_197868_b() : type == SlabType.TOP ? TOP : BOTTOM;
    }

    @Override public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(field_204512_b) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
