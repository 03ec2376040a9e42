/*
 * Provides a single-block plant that reports the Fluids.field_204546_a fluid state for every state
 * and answers false to both ILiquidContainer fluid hooks. It survives only on a block whose
 * Direction.UP face passes func_224755_d and which is not Blocks.field_196814_hQ. Neighbour
 * updates and scheduled ticks both run that survival check, and on failure destroy the block with
 * drops. Its outline is the shape given at construction, its collision a fixed VoxelShapes shape,
 * and its position is offset on X and Z.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.Base;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;
import github.zljtt.underwaterbiome.Utils.Interface.IRenderLayer;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

@SuppressWarnings({ "deprecation", "overrides" })
public class BlockWaterPlantBase extends Block implements ILiquidContainer, INeedItem, IRenderLayer
{
	// Outline from the constructor, returned unchanged for every state by func_220053_a.
	VoxelShape shape;
	// Returned by needItem, so each instance chooses whether it asks for an item.
	boolean putIntoTab;
	public BlockWaterPlantBase(String name, Properties properties, VoxelShape shape,boolean putIntoTab)
	{
		super(properties);
		this.shape=shape;
		this.setRegistryName(new ResourceLocation("underwaterbiome",name));
		BlockInit.BLOCKS.add(this);
		this.putIntoTab=putIntoTab;
	}

	@Override
	public OffsetType func_176218_Q()
	{
		return OffsetType.XZ;
	}
	
	@Override
	public RenderType getRenderType()
	{
		return RenderType.func_228643_e_();
	}

	@Override
	public boolean needItem()
	{
		return putIntoTab;
	}
	
	@Override
	public IFluidState func_204507_t(BlockState state)
	{
		// Does not depend on the state: every state of this plant reports the same fluid.
		return Fluids.field_204546_a.func_207204_a(false);
	}
	
	@Override
   public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
      // When the support check fails, the block is destroyed with drops, and the
      // Blocks.field_150355_j default state is returned as this position's new state.
      if (!stateIn.func_196955_c(worldIn, currentPos)) 
      {
         worldIn.func_175655_b(currentPos, true);
         return Blocks.field_150355_j.func_176223_P();
      } 
      else 
      {
         return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
      }
   }
	
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// Collision uses a fixed VoxelShapes shape, independent of the shape passed to the
		// constructor, so collision and outline can differ.
		return VoxelShapes.func_197880_a();
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return shape;
	}
	
	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) 
	{
	      // Repeats the neighbour-update check on scheduled ticks. An unsupported plant is then
	      // removed even without a neighbour change, before the parent tick runs.
	      if (!state.func_196955_c(world, pos)) {
	         world.func_175655_b(pos, true);
	      }
	      super.func_225534_a_(state, world, pos, random);
	   }
	
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn)
	{
		// Both ILiquidContainer hooks answer false for any fluid, position and state.
		return false;
	}
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn)
	{
		return false;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) 
	{
		
		BlockPos blockpos = pos.func_177977_b();
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		// Both conditions must hold for the block at pos.func_177977_b(): it differs from
		// Blocks.field_196814_hQ, and its Direction.UP face passes func_224755_d.
		return blockstate.func_177230_c() != Blocks.field_196814_hQ && blockstate.func_224755_d(worldIn, blockpos, Direction.UP);
	}
}
