/*
 * The unlit lamp block, which the Chinese comment on its handler marks as lit by right-click. When
 * func_225533_a_ runs with an Items.field_151131_as in the given hand, it gives that hand an
 * Items.field_151133_ar and puts BlockInit.FLUORESCENT_LAMP_ON's default state at this position.
 * BlockFluorescentLampOn does the reverse, so the two classes form a toggle pair.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockFluorescentLampOff extends BlockBase{

    public BlockFluorescentLampOff(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, properties, true, needBlueprint, type, difficulty);
    }
    // 右击点燃
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn,
            BlockRayTraceResult hit) {
        // Only the listed checks gate the swap: field_72995_K false, a non-null stack from
        // func_184586_b and an item of Items.field_151131_as. If any check fails, the method
        // returns PASS and changes nothing.
        if (!worldIn.field_72995_K
                && player.func_184586_b(handIn) != null
                && player.func_184614_ca() != new ItemStack(Items.field_190931_a)
                && player.func_184586_b(handIn).func_77973_b() == Items.field_151131_as) {
            // The held stack is overwritten outright, not shrunk, unlike the stack-size branch in
            // BlockFluorescentLampOn.
            player.func_184611_a(handIn, new ItemStack(Items.field_151133_ar));
            // The block placed here returns 15 from func_149750_m, so this swap is what makes the
            // spot glow.
            worldIn.func_175656_a(pos, BlockInit.FLUORESCENT_LAMP_ON.func_176223_P());
            return ActionResultType.SUCCESS;
        } else {
            return ActionResultType.PASS;
        }
    }
}
