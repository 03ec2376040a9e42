// Stand-in for Minecraft 1.15.2: a world that blocks and entities can be written to.
package net.minecraft.world;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217377_a(BlockPos pos, boolean isMoving);

    default boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_225521_a_(pos, dropBlock, null); }

    boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity);

    boolean func_217376_c(Entity entity);

    ITickList<Block> func_205220_G_();

    ITickList<Fluid> func_205219_F_();

    Random func_201674_k();

    World func_201672_e();

    WorldInfo func_72912_H();

    void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data);

    default long func_72905_C() { return func_72912_H().func_76063_b(); }
}
