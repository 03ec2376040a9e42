/*
 * Provides a two-block plant whose lower and upper halves are told apart by HALF and kept
 * consistent as a pair. A neighbour update turns a half into the Blocks.field_150355_j state when
 * its partner is gone or when the lower half loses support. Breaking either half replaces the
 * partner with that same state and can spawn drops for both halves. Harvesting then hands the
 * replacement state to the parent. Like the single plant, it reports the Fluids.field_204546_a
 * fluid state, refuses fluid through ILiquidContainer, and gives the lower half a taller outline
 * than the upper.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.Base;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;
import github.zljtt.underwaterbiome.Utils.Interface.IRenderLayer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

@SuppressWarnings({ "deprecation", "overrides" })
public class BlockWaterTallPlantBase extends DoublePlantBlock implements ILiquidContainer ,INeedItem, IRenderLayer
{
	 // HALF is the only property func_206840_a adds, so every state here is one HALF value.
	 public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;
	
	VoxelShape shape = null;
	public BlockWaterTallPlantBase(String name, Properties properties)
	{
		super(properties);
		this.setRegistryName(new ResourceLocation("underwaterbiome",name));
		BlockInit.BLOCKS.add(this);
	}
	
	
	 @Override
	 public RenderType getRenderType()
	 {
	     return RenderType.func_228643_e_();
	 }
	
	@Override
	public IFluidState func_204507_t(BlockState state)
	{
		// Both halves report this fluid, whatever their HALF.
		return Fluids.field_204546_a.func_207204_a(false);
	}
	
	@Override
      public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) 
	{
		DoubleBlockHalf doubleblockhalf = stateIn.func_177229_b(HALF);
      // Chained == is evaluated left to right, as (half == LOWER) == (facing == UP). This branch
      // needs a vertical update from the partner half's side whose neighbour is another block or
      // has the same HALF: the partner half is gone, so this half leaves water.
      if (facing.func_176740_k() == Direction.Axis.Y && doubleblockhalf == DoubleBlockHalf.LOWER == (facing == Direction.UP) && (facingState.func_177230_c() != this || facingState.func_177229_b(HALF) == doubleblockhalf)) 
      {
         // Example: a LOWER half updated from Direction.UP, with something other than this plant
         // above, gives true == true and becomes this state. An UPPER half updated from
         // Direction.UP gives false == true and skips the branch.
         return Blocks.field_150355_j.func_176223_P();
      }
      else 
      {
         // A LOWER half updated from Direction.DOWN that fails func_196955_c also becomes that
         // state; every other update goes to the parent.
         return doubleblockhalf == DoubleBlockHalf.LOWER && facing == Direction.DOWN && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150355_j.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
      }
   }
	
       public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
      {
	       DoubleBlockHalf doubleblockhalf = state.func_177229_b(HALF);
	       // The partner is one step away from this half: pos.func_177984_a() for LOWER,
	       // pos.func_177977_b() for UPPER.
	       BlockPos blockpos = doubleblockhalf == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
	       BlockState blockstate = worldIn.func_180495_p(blockpos);
	       // The code acts only when the partner position holds this block with the other HALF
	       // value. A lone half skips to the effect at the end.
	       if (blockstate.func_177230_c() == this && blockstate.func_177229_b(HALF) != doubleblockhalf) 
	       {
	          // The partner is replaced with the Blocks.field_150355_j default state, and event
	          // 2001 is then played for it using the partner's own state, not this half's.
	          worldIn.func_180501_a(blockpos, Blocks.field_150355_j.func_176223_P(), 35);
	          worldIn.func_217378_a(player, 2001, blockpos, Block.func_196246_j(blockstate));
	          // Drops for both halves are spawned only when worldIn.field_72995_K and
	          // player.func_184812_l_() are both false, each with the item from
	          // player.func_184614_ca().
	          if (!worldIn.field_72995_K && !player.func_184812_l_()) 
	          {
	             func_220054_a(state, worldIn, pos, null, player, player.func_184614_ca());
	             func_220054_a(blockstate, worldIn, blockpos, null, player, player.func_184614_ca());
	          }
	       }

	       // Runs on every break, paired or lone, with this half's own state.
	       worldIn.func_217378_a(player, 2001, pos, func_196246_j(state));
	}
       
       @Override
   		public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
   		{
   			// Collision is the same fixed VoxelShapes shape for both halves, unlike the outline
   			// below, which depends on HALF.
   			return VoxelShapes.func_197880_a();
   		}
       
       @Override
       public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) 
       {
          // The parent receives the Blocks.field_150355_j state instead of the broken plant's. The
          // plant's drops come from the func_220054_a calls in func_176208_a.
          super.func_180657_a(worldIn, player, pos, Blocks.field_150355_j.func_176223_P(), te, stack);
       }
    	
    	@Override
    	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    	{
    		// LOWER spans heights 0 to 16 and UPPER 0 to 13 in the same units, so the upper half's
    		// outline is 3 units shorter.
    		if(state.func_177229_b(HALF).equals(DoubleBlockHalf.LOWER))
    		return Block.func_208617_a(0, 0, 0, 16, 16, 16);
    		else return Block.func_208617_a(0, 0, 0, 16, 13, 16);
    	}

	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn)
	{
		// Both fluid hooks refuse any fluid for either half.
		return false;
	}

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn)
	{
		return false;
	}

	@Override
	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<net.minecraft.block.Block, BlockState> builder)
      {
		// No super call here, so HALF is the only property this class hands to the builder.
		builder.func_206894_a(HALF);
      }
	
	   @Override
	   public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) 
	   {
	      // Any half that is not UPPER survives by the single plant's rule: the block below must
	      // not be Blocks.field_196814_hQ and must pass func_224755_d on its Direction.UP face.
	      if (state.func_177229_b(HALF) != DoubleBlockHalf.UPPER) 
	      {
	          BlockPos blockpos = pos.func_177977_b();
	          BlockState blockstate = worldIn.func_180495_p(blockpos);
	          return blockstate.func_177230_c() != Blocks.field_196814_hQ && blockstate.func_224755_d(worldIn, blockpos, Direction.UP);
	      } 
	      else 
	      {
	         BlockState blockstate = worldIn.func_180495_p(pos.func_177977_b());
	         if (state.func_177230_c() != this) 
	         {
	            return super.func_196260_a(state, worldIn, pos); // not this block yet: use the default check
	         }
	         // An UPPER half of this block survives only directly above a LOWER half of the same
	         // block. Removing the lower half therefore makes the upper half fail this check.
	         return blockstate.func_177230_c() == this && blockstate.func_177229_b(HALF) == DoubleBlockHalf.LOWER;
	      }
	   }
	   
	   
	   @Override
	   public void func_196390_a(IWorld worldIn, BlockPos pos, int flags) 
	   {
	      // Adds nothing over the parent; removing the override would not change behaviour.
	      super.func_196390_a(worldIn, pos, flags);
	   }

	@Override
	public boolean needItem()
	{
		// Always true, unlike the single plant, whose answer comes from its constructor.
		return true;
	}
	
	@Override
	public OffsetType func_176218_Q()
	{
		// Both halves use the same XZ offset type as the single plant.
		return OffsetType.XZ;
	}

	
}
