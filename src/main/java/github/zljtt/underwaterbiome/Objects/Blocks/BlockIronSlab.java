/*
 * A slab block that registers itself under the "underwaterbiome" namespace in BlockInit.BLOCKS. It
 * answers the INeedBluePrint and INeedItem queries with fixed values rather than constructor
 * arguments.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;
import github.zljtt.underwaterbiome.Utils.Interface.INeedBluePrint;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;

import net.minecraft.block.Block;
import net.minecraft.block.SlabBlock;
import net.minecraft.util.ResourceLocation;

public class BlockIronSlab extends SlabBlock implements INeedBluePrint, INeedItem{

    public BlockIronSlab(String name, Block.Properties properties) {
        super(properties);
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        BlockInit.BLOCKS.add(this);
    }
    
    @Override
    public BlueprintInfo getBlueprintInfo() {
        // A new BlueprintInfo is built on every call, always with true, the array {0,1} and type
        // PHYSICS.
        return new BlueprintInfo(true, new int[] {0,1}, BlueprintInfo.BlueprintType.PHYSICS);
    }

    @Override
    public boolean needItem() {
        // The value is fixed at true, and nothing in the constructor can change it.
        return true;
    }

}
