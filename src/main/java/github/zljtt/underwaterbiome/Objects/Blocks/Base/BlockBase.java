/*
 * Base block that stores two answers for code elsewhere in the mod. needItem reports whether the
 * block should get an item, and getBlueprintInfo returns the blueprint data built from
 * needBlueprint, the type and the difficulty values. Because the constructor adds the block to
 * BlockInit.BLOCKS, a block reaches the block registry only if it is constructed before that list
 * is read.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.Base;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;
import github.zljtt.underwaterbiome.Utils.Interface.INeedBluePrint;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Plain block that names itself under the "underwaterbiome" namespace and adds itself to BlockInit.BLOCKS.
 */
public class BlockBase extends Block implements INeedItem, INeedBluePrint
{
    private final boolean item;
    private final BlueprintInfo info;

    public BlockBase(String name, Block.Properties properties, boolean item, boolean needBlueprint, BlueprintInfo.BlueprintType type, int... difficulty)
    {
        super(properties);
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        this.item = item;
        // The difficulty values are passed on as given; a call that lists none passes an empty
        // array.
        this.info = new BlueprintInfo(needBlueprint, difficulty, type);
        // The block joins the list from inside its own constructor, so the list receives it before
        // any subclass constructor has finished.
        BlockInit.BLOCKS.add(this);
    }

    @Override
    public boolean needItem()
    {
        return item;
    }

    @Override
    public BlueprintInfo getBlueprintInfo()
    {
        return info;
    }
}
