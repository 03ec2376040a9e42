// Stand-in for Minecraft 1.15.2: a player using an item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final PlayerEntity field_196006_g;
    protected final Hand field_221535_c;
    protected final BlockRayTraceResult field_221536_d;
    protected final World field_196007_h;
    protected final ItemStack field_196008_i;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
    }

    protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.field_196006_g = player;
        this.field_221535_c = hand;
        this.field_221536_d = hit;
        this.field_196007_h = world;
        this.field_196008_i = stack;
    }

    public BlockPos func_195995_a() { return field_221536_d.func_216350_a(); }

    public Direction func_196000_l() { return field_221536_d.func_216354_b(); }

    public ItemStack func_195996_i() { return field_196008_i; }

    @Nullable
    public PlayerEntity func_195999_j() { return field_196006_g; }

    public World func_195991_k() { return field_196007_h; }

    public Direction func_195992_f() { return field_196006_g == null ? Direction.NORTH : field_196006_g.func_174811_aO(); }
}
