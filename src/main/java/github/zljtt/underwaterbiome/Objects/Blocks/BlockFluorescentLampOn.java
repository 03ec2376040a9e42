/*
 * The lit lamp block, which returns 15 from func_149750_m. When func_225533_a_ finds an
 * Items.field_151133_ar in the given hand, the lamp turns back into BlockInit.FLUORESCENT_LAMP_OFF
 * and the player gets an Items.field_151131_as. Together with BlockFluorescentLampOff this makes a
 * two-state toggle. Each class's handler places the other's default state at the same position,
 * and the items exchanged run the opposite way.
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

public class BlockFluorescentLampOn extends BlockBase{

    public BlockFluorescentLampOn(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, properties, true, needBlueprint, type, difficulty);
    }
    // 发光
    @Override
    public int func_149750_m(BlockState state) {
        // 15 is the top of the 0–15 block light range, so the lamp is as bright as a block can be.
        return 15;
    }
    // 右击熄灭
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn,
            BlockRayTraceResult hit) {
        // This check has the same shape as the one in BlockFluorescentLampOff but looks for
        // Items.field_151133_ar instead. If it fails, the method returns PASS and the block stays
        // lit.
        if (!worldIn.field_72995_K && player.func_184586_b(handIn) != null 
                && player.func_184614_ca() != new ItemStack(Items.field_190931_a)
                && player.func_184586_b(handIn).func_77973_b() == Items.field_151133_ar) {
            // A lone bucket becomes the water bucket; a larger stack gives one up and the water
            // bucket goes to the inventory, or drops when it is full.
            if (player.func_184586_b(handIn).func_190916_E() > 1) {
                // Example: with 3 in the hand, the stack drops to 2 and one new
                // Items.field_151131_as is produced.
                player.func_184586_b(handIn).func_190918_g(1);
                // The boolean from func_191521_c picks the fallback. Only a false result sends a
                // second new stack to func_199701_a_, so the player gets exactly one item.
                if (!player.func_191521_c(new ItemStack(Items.field_151131_as))) player.func_199701_a_(new ItemStack(Items.field_151131_as));
            } else player.func_184611_a(handIn, new ItemStack(Items.field_151131_as));
            // The block swap comes after the items are settled, in both the single-item and the
            // stacked branch.
            worldIn.func_175656_a(pos, BlockInit.FLUORESCENT_LAMP_OFF.func_176223_P());
            return ActionResultType.SUCCESS;
        } else {
            return ActionResultType.PASS;
        }
    }
}
