/*
 * Top segment of a kelp column that can only be placed into a full water source, starts with a
 * random AGE and, when ticked, may place a copy of itself one block up with AGE advanced. Placing
 * that copy makes updatePostPlacement below turn this block into a plain KELP stem, so the column
 * grows one cell at a time. Support comes from the block beneath. When a neighbour change breaks
 * that support, the tip either becomes air at once or is scheduled for a tick that breaks it with
 * drops.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterPlantBase;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

public class BlockKelpTop extends BlockWaterPlantBase
{
	   /**
	    * Growth counter: placement picks 0 to 24 and growth needs it below 25, so a tip placed at
	    * 24 can extend only once.
	    */
	   public static final IntegerProperty AGE = BlockStateProperties.field_208172_Y;
	    /**
	     * Full-width box only 9 of 16 pixels tall, returned for every state by getShape.
	     */
	    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D);        
	   
	        public BlockKelpTop(String name, Block.Properties builder)
	        {
	        	super(name, builder, SHAPE, false);
	            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
	        }
	        @Override
	        public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	        {
	        	return BlockKelpTop.SHAPE;
	        }

	        /**
	         * Only placeable inside a full water source block, with a random age.
	         */
	        @Override
	        @Nullable
	        public BlockState func_196258_a(BlockItemUseContext context)
	        {
	        	IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
	            // Flowing water has a lower level, so only a source passes; any other cell returns
	            // null and the placement is refused.
	            return ifluidstate.func_206884_a(FluidTags.field_206959_a) && ifluidstate.func_206882_g() == 8 ? randomAge(context.func_195991_k()) : null;
	        
	        }

	        public BlockState randomAge(IWorld worldIn)
	        {
	            return this.func_176223_P().func_206870_a(AGE, worldIn.func_201674_k().nextInt(25));
	        }
	        
	        @SuppressWarnings("deprecation")
	        @Override
			public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	        {
	            if (!state.func_196955_c(worldIn, pos))
	            {
	              worldIn.func_175655_b(pos, true);
	            }
	            else
	            {
	                BlockPos blockpos = pos.func_177984_a();
	                BlockState blockstate = worldIn.func_180495_p(blockpos);

	                // Grows only into plain water above, with AGE under 25 and a 14% roll per
	                // tick.
	                if (blockstate.func_177230_c() == Blocks.field_150355_j && state.func_177229_b(AGE) < 25 && random.nextDouble() < 0.14D)
	                {
	                	// cycle raises AGE by one, so the new tip is one step closer to the cap.
	                	worldIn.func_175656_a(blockpos, state.func_177231_a(AGE));
	                }
	               
	            }
	        }       
	        @Override
	        public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	        {
	            BlockPos blockpos = pos.func_177977_b();
	            BlockState blockstate = worldIn.func_180495_p(blockpos);
	            Block block = blockstate.func_177230_c();

	            // Magma is refused explicitly, even though its solid top face would pass the last
	            // check.
	            if (block == Blocks.field_196814_hQ)
	            {
	                return false;
	            }
	            else
	            {
	                return block == this || block == BlockInit.KELP || block == BlockInit.KELP_LIGHT|| blockstate.func_224755_d(worldIn, blockpos, Direction.UP);
	            }
	        }
	        @Override
	        public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	        {
	            if (!stateIn.func_196955_c(worldIn, currentPos))
	            {
	                // Losing the block below removes the tip at once; other invalid cases fall
	                // through to a scheduled tick, where it breaks with drops.
	                if (facing == Direction.DOWN)
	                {
	                    return Blocks.field_150350_a.func_176223_P();
	                }
	                worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
	            }

	    	    // Runs even after a removal was scheduled: a tip placed above demotes this cell to
	    	    // the KELP stem.
	    	    if (facing == Direction.UP && facingState.func_177230_c() == this)
	        	{
	        		return BlockInit.KELP.func_176223_P();
	        	}
	            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
	            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	        }

	        @Override
			protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	        {
	            // AGE must be registered here or every with(AGE, ...) call above would throw.
	            builder.func_206894_a(AGE);
	        }
	    
}
