/*
 * A block with no behaviour of its own. It passes its arguments to BlockBase unchanged, with a
 * fixed true in the third position.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import net.minecraft.block.Block;

public class BlockLivingRoot extends BlockBase {

    public BlockLivingRoot(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, properties, true, needBlueprint, type, difficulty);
    }
}
