package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterLoggedBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Waterlogged block that records a horizontal facing taken from the placement call.
 */
public class BlockLifeRing extends BlockWaterLoggedBase{

    public BlockLifeRing(String name, Block.Properties porperty, boolean needitem, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, porperty, needitem, needBlueprint, type, difficulty);
    }

    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.field_208157_J;

    @Override
    public BlockState getStateForPlacement(BlockState state, Direction facing, BlockState facingState, IWorld world,
            BlockPos currentPos, BlockPos facingPos, Hand hand) {
        // The facing argument is stored directly; a vertical direction is not valid for the
        // horizontal property.
        return super.getStateForPlacement(state, facing, facingState, world, currentPos, facingPos, hand).func_206870_a(HORIZONTAL_FACING, facing);
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The facing is added before the base properties, so the waterlogged state is kept.
        builder.func_206894_a(new IProperty[] { HORIZONTAL_FACING });
        super.func_206840_a(builder);
    }
}
