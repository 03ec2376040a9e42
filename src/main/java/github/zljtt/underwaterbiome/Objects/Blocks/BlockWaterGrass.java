/*
 * Underwater plant block built on BlockWaterPlantBase with the given shape and the flag true;
 * returning OffsetType.XYZ gives each placed block a position-based offset on all three axes.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterPlantBase;

import net.minecraft.block.Block;
import net.minecraft.util.math.shapes.VoxelShape;

public class BlockWaterGrass extends BlockWaterPlantBase
{

    public BlockWaterGrass(String name, Block.Properties properties, VoxelShape shape)
    {
        super(name, properties, shape, true);
    }
    
    @Override
    public Block.OffsetType func_176218_Q()
    {
        return Block.OffsetType.XYZ;
    }
    
}
