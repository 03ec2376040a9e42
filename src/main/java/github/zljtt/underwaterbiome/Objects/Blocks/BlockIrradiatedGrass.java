/*
 * A water plant block (辐射草) with a full 16-unit cube shape. Its offset type is XYZ, so its
 * position shifts randomly on all three axes. It may stand only directly on
 * BlockInit.POLLUTED_SAND.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterPlantBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/*
 * 辐射草
 */
public class BlockIrradiatedGrass extends BlockWaterPlantBase{

    public BlockIrradiatedGrass(String name, Block.Properties properties) {
        // The shape spans 0 to 16 on each axis, which is a full block in sixteenths.
        super(name, properties, Block.func_208617_a(0, 0, 0, 16, 16, 16), true);
        
    }

    @Override
    public OffsetType func_176218_Q() {
        return OffsetType.XYZ;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Only the block directly below is checked. Any block other than POLLUTED_SAND there makes
        // the position invalid.
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.POLLUTED_SAND;
    }

}
