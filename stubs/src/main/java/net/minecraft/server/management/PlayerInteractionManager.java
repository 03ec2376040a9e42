// Stand-in for Minecraft 1.15.2: the server's handling of a player right-clicking or breaking a block.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public ServerPlayerEntity field_73090_b;

    /** The clicked block's activation first; unless it took the click, the held item is used on the block. */
    public ActionResultType func_219441_a(PlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        // Vanilla skips this activation for a sneaking player with an item in hand; here it always
        // runs.
        ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
        if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return ActionResultType.PASS;
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
    }

    /** tryHarvestBlock: the block is told, leaves its fluid behind, and then drops unless the player is in creative. */
    public boolean func_180237_b(BlockPos pos) {
        World world = field_73090_b.field_70170_p;
        BlockState state = world.func_180495_p(pos);
        TileEntity te = world.func_175625_s(pos);
        state.func_177230_c().func_176208_a(world, pos, state, field_73090_b);
        // Drops even without the right tool, unlike vanilla.
        if (world.func_217377_a(pos, false) && !field_73090_b.func_184812_l_())
            state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, te, field_73090_b.func_184614_ca().func_77946_l());
        return true;
    }
}
