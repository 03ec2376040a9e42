// Stand-in for Minecraft 1.15.2: one state of a block; its calls go to the block.
package net.minecraft.block;

import java.util.Random;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) { super(block, properties); }

    public Block func_177230_c() { return field_206876_a; }

    public Material func_185904_a() { return field_206876_a.func_149688_o(this); }

    /**
     * True only for the plain air block here; Minecraft's isAir also counts cave air and void air.
     */
    public boolean func_196958_f() { return field_206876_a == Blocks.field_150350_a; }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) { return field_206876_a.func_196260_a(this, worldIn, pos); }

    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) {
        return func_196952_d(worldIn, pos).coversFace(side);
    }

    public boolean func_200132_m() { return field_206876_a.func_200124_e(this); }

    public IFluidState func_204520_s() { return field_206876_a.func_204507_t(this); }

    public int func_185906_d() { return field_206876_a.func_149750_m(this); }

    public VoxelShape func_215700_a(IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return field_206876_a.func_220053_a(this, worldIn, pos, context);
    }

    public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos) {
        return field_206876_a.func_220071_b(this, worldIn, pos, ISelectionContext.func_216377_a());
    }

    public BlockState func_185907_a(Rotation rot) { return field_206876_a.func_185499_a(this, rot); }

    public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return field_206876_a.func_196271_a(this, facing, facingState, worldIn, currentPos, facingPos);
    }

    public ActionResultType func_227031_a_(World worldIn, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return field_206876_a.func_225533_a_(this, worldIn, hit.func_216350_a(), player, hand, hit);
    }

    public void func_227033_a_(ServerWorld worldIn, BlockPos pos, Random rand) { field_206876_a.func_225534_a_(this, worldIn, pos, rand); }

    public void func_227034_b_(ServerWorld worldIn, BlockPos pos, Random rand) { field_206876_a.func_225542_b_(this, worldIn, pos, rand); }

    public boolean func_204519_t() { return field_206876_a.func_149653_t(this); }
}
