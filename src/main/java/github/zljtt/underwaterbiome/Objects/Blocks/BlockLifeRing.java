/*
 * A block built on BlockWaterLoggedBase that adds a horizontal facing. Placement starts from the
 * state the superclass builds and sets HORIZONTAL_FACING from the placement context. The property
 * is registered alongside whatever the base class declares.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterLoggedBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class BlockLifeRing extends BlockWaterLoggedBase{

    public BlockLifeRing(String name, Block.Properties properties, boolean needitem, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, properties, needitem, needBlueprint, type, difficulty);
    }

    /**
     * This reuses the standard property from BlockStateProperties, so models use the usual
     * horizontal facing values.
     */
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.field_208157_J;

    /**
     * Building on super's state keeps whatever it sets and replaces only the facing.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The facing is the placing player's horizontal facing.
        return super.func_196258_a(context).func_206870_a(HORIZONTAL_FACING, context.func_195992_f());
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HORIZONTAL_FACING);
        // This super call registers the base class's own properties. Without it they would be
        // missing from this block's state.
        super.func_206840_a(builder);
    }
}
