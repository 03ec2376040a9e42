/*
 * Adds a WATERLOGGED boolean to blocks built on BlockBase. The constructor makes false the
 * default. Placement sets the flag from the fluid already at the target position. While the flag
 * is set, func_204507_t reports the Fluids.field_204546_a state, and both the use handler and the
 * neighbour-update handler schedule a tick of that fluid at the position before deferring to the
 * parent.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.Base;

import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockWaterLoggedBase extends BlockBase implements IWaterLoggable
{	
    /**
     * Every state read in this class looks up this one instance, so it must be the same object
     * that func_206840_a adds to the builder.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public BlockWaterLoggedBase(String name, Block.Properties properties,boolean item,boolean needBlueprint,BlueprintInfo.BlueprintType type, int... difficulty)
    {
        super(name, properties, item, needBlueprint, type, difficulty);
        // Runs after super, so field_176227_L already holds the property added in func_206840_a.
        // Placed or default states start with the flag false.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false));
    }

	@Override
    public net.minecraft.fluid.IFluidState func_204507_t(BlockState state) {
        // Only a flagged state reports the fluid; an unflagged one falls back to whatever the
        // parent reports.
        return state.func_177229_b(WATERLOGGED) ? net.minecraft.fluid.Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, net.minecraft.entity.player.PlayerEntity player, Hand hand, BlockRayTraceResult result)
    {
        if (state.func_177229_b(WATERLOGGED))
        {
            // The tick delay comes from the fluid's own func_205569_a for this world, so the fluid
            // at this position is processed again after that delay.
            world.func_205219_F_().func_205360_a(pos, net.minecraft.fluid.Fluids.field_204546_a, net.minecraft.fluid.Fluids.field_204546_a.func_205569_a(world));
        }
        return super.func_225533_a_(state, world, pos, player, hand, result);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        net.minecraft.fluid.IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The flag is true only when the fluid at the target position is exactly
        // Fluids.field_204546_a; any other fluid, or none, leaves it false.
        return super.func_196258_a(context).func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == net.minecraft.fluid.Fluids.field_204546_a);        
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) 
    {
        if (stateIn.func_177229_b(WATERLOGGED))
        {
            worldIn.func_205219_F_().func_205360_a(currentPos, net.minecraft.fluid.Fluids.field_204546_a, net.minecraft.fluid.Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }


	@Override
	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder)
	{
		// WATERLOGGED is added before the parent adds its own properties, so the builder ends up
		// holding both sets.
		builder.func_206894_a(WATERLOGGED);
		super.func_206840_a(builder);
	}
	

}
