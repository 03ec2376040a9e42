package github.zljtt.underwaterbiome.Utils.Enum;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockInvisible;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Items that light the way when held, with their light value (3 brightest).
 */
public enum LightingItem
{
    /**
     * NONE's supplier gives null; the lookup skips NONE so it never matches a null item.
     */
    NONE(0, () -> null),
    /**
     * Item fields are read at lookup, not when the enum loads.
     */
    WATER_TORCH(3, () -> ItemInit.WATER_TORCH),
    TORCH(2, () -> Items.field_221657_bQ),
    GLOWSTONE_DUST(1, () -> Items.field_151114_aO);

    private final int light_value;
    private final Supplier<Item> item;

    private LightingItem(int light_value, Supplier<Item> item)
    {
        this.light_value = light_value;
        this.item = item;
    }

    public int getLight_value()
    {
        return light_value;
    }

    /**
     * The light item in the main hand, else in the off hand, else NONE.
     */
    public static LightingItem getHoldingLightItem(LivingEntity entity)
    {
        // The main hand is checked first, so it wins even when dimmer: glowstone in the main hand
        // and a water torch in the off hand give GLOWSTONE_DUST.
        for (Item held : new Item[] {entity.func_184614_ca().func_77973_b(), entity.func_184592_cb().func_77973_b()})
        {
            for (LightingItem light : values())
            {
                if (light != NONE && light.item.get() == held) return light;
            }
        }
        return NONE;
    }

    /**
     * The moving light of the player's held light value, waterlogged where the spot holds water; with no light
     * item the spot keeps its air or water.
     */
    public static BlockState getStateForLight(World world, BlockPos pos, PlayerEntity player)
    {
        // Only still source water counts; flowing water gives false, so the light is not
        // waterlogged there.
        boolean water = world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a;
        Block light;
        switch (getHoldingLightItem(player))
        {
            case WATER_TORCH: light = BlockInit.MOVING_LIGHT_HIGH; break;
            case TORCH: light = BlockInit.MOVING_LIGHT_MIDDLE; break;
            case GLOWSTONE_DUST: light = BlockInit.MOVING_LIGHT_LOW; break;
            // With no light item, the spot's fluid gives the state: water for water, air where
            // there is no fluid.
            default: return world.func_204610_c(pos).func_206883_i();
        }
        // Every light block must carry BlockInvisible.WATERLOGGED, or this call fails.
        return light.func_176223_P().func_206870_a(BlockInvisible.WATERLOGGED, water);
    }
}
