package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightHigh;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightLow;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightMiddle;
import github.zljtt.underwaterbiome.Utils.Enum.LightingItem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerHandler
{
    /**
     * A player holding a light item gets a moving light at the head where the spot is air or water; the light's
     * tile entity removes it once the player moves off or changes item.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        PlayerEntity player = event.player;
        // Returns before any block lookup unless this is the end phase, the world check passes and
        // a light item is held.
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K || LightingItem.getHoldingLightItem(player) == LightingItem.NONE) return;
        BlockPos head = new BlockPos(player).func_177984_a();
        BlockState state = player.field_70170_p.func_180495_p(head);
        // Only air or water is replaced, so other blocks at the head are never overwritten by a
        // light.
        if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150355_j)
        {
            // Flags 3 update the neighbours and send the change to clients.
            player.field_70170_p.func_180501_a(head, LightingItem.getStateForLight(player.field_70170_p, head, player), 3);
            // The new light follows this player.
            TileEntity light = player.field_70170_p.func_175625_s(head);
            // Which tile entity exists depends on the state getStateForLight chose. Any other tile
            // entity at the head is left unlinked.
            if (light instanceof TileEntityMovingLightHigh) ((TileEntityMovingLightHigh) light).setEntityLiving(player);
            if (light instanceof TileEntityMovingLightMiddle) ((TileEntityMovingLightMiddle) light).setEntityLiving(player);
            if (light instanceof TileEntityMovingLightLow) ((TileEntityMovingLightLow) light).setEntityLiving(player);
        }
    }
}
