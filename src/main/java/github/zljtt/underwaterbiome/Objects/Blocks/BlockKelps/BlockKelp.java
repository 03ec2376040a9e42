package github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterPlantBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IWorldReader;

/**
 * Body segment of a kelp stalk (KELP and KELP_LIGHT): it stands where a water plant may, or on
 * another body.
 */
public class BlockKelp extends BlockWaterPlantBase
{
	public BlockKelp(String name, Block.Properties builder, VoxelShape shape)
	{
		super(name, builder, shape, false);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// Either kelp kind counts as support, so lit and plain segments stack in any mix. Anything
		// else falls back to the base placement rule.
		Block below = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
		return below == BlockInit.KELP || below == BlockInit.KELP_LIGHT || super.func_196260_a(state, worldIn, pos);
	}
}
