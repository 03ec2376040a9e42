// Stand-in for Minecraft 1.15.2: an item placing a floor block, or its wall form when the player looks sideways.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem {
    protected final Block field_195947_b;

    public WallOrFloorItem(Block floorBlock, Block wallBlockIn, Item.Properties properties) {
        super(floorBlock, properties);
        this.field_195947_b = wallBlockIn;
        Block.BLOCK_TO_ITEM.put(wallBlockIn, this);
    }

    @Override @Nullable
    protected BlockState func_195945_b(BlockItemUseContext context) {
        BlockState wall = field_195947_b.func_196258_a(context);
        for (Direction direction : context.func_196009_e()) {
            if (direction != Direction.UP) {
                BlockState state = direction == Direction.DOWN ? func_179223_d().func_196258_a(context) : wall;
                // Returned at once, without the game's further check that no entity blocks the
                // space.
                if (state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
            }
        }
        return null;
    }
}
