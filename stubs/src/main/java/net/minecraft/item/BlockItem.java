// Stand-in for Minecraft 1.15.2: the item that places a block.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Block.BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { return block; }

    @Override public ActionResultType func_195939_a(ItemUseContext context) { return func_195942_a(new BlockItemUseContext(context)); }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) return ActionResultType.FAIL;
        BlockState state = func_195945_b(context);
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // Vanilla also fails where the block would collide with an entity; not checked here.
        if (state == null || !state.func_196955_c(world, pos) || !world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        BlockState placed = world.func_180495_p(pos);
        // Vanilla also applies the stack's block-entity data and plays the place sound.
        placed.func_177230_c().func_180633_a(world, pos, placed, context.func_195999_j(), context.func_195996_i());
        if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_()) context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    @Nullable
    protected BlockState func_195945_b(BlockItemUseContext context) { return block.func_196258_a(context); }

    @Override public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        block.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    @Override public String func_77658_a() { return block.func_149739_a(); }
}
