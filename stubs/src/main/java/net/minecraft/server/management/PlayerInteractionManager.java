// Stand-in for Minecraft 1.15.2: the server's handling of a player right-clicking a block with the held item.
package net.minecraft.server.management;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    /** The clicked block's activation first; unless it took the click, the held item is used on the block. */
    public ActionResultType func_219441_a(PlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
        if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return ActionResultType.PASS;
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
    }
}
