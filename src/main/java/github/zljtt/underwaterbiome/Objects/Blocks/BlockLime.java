/*
 * A flat block built on BlockWaterLoggedBase with a horizontal FACING. Per the Chinese comment on
 * its shape methods, its collision and selection shapes are the same thin slab. Placement takes
 * FACING from the context and sets WATERLOGGED only when the target position holds water.
 * getStateWithRandomDirection gives the default state with one of the four horizontal directions,
 * chosen at random instead of from a placement context.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterLoggedBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockLime extends BlockWaterLoggedBase{

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * The box spans x and z from 3 to 15 and y from 0 to 2, in sixteenths. That leaves three
     * sixteenths of margin on the low x and z sides and one on the high sides.
     */
    protected static final VoxelShape BOUNDING_BOX_0 = Block.func_208617_a(3, 0, 3, 15, 2, 15);
    public BlockLime(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        // This passes a fixed true where BlockLifeRing passes its needitem argument to the same
        // BlockWaterLoggedBase constructor.
        super(name, properties, true, needBlueprint, type, difficulty);
    }
    
    @Override   // 修改碰撞箱和选择箱
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return BOUNDING_BOX_0;
    }
    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
         return BOUNDING_BOX_0;
    }   
    // 获取带有随机朝向的state
    public BlockState getStateWithRandomDirection() {
        Direction facing;
        // A fresh Random is made on each call, and each of the four directions has a 1 in 4
        // chance.
        Random rand = new Random();
        switch(rand.nextInt(4)) {
            case 0:facing = Direction.EAST;break;
            case 1:facing = Direction.WEST;break;
            case 2:facing = Direction.NORTH;break;
            // The default branch covers 3, the only value nextInt(4) has left.
            default:facing = Direction.SOUTH;break;
        }
            
        return this.func_176223_P().func_206870_a(FACING, facing);
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos blockpos = context.func_195995_a();
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(blockpos);
        // WATERLOGGED is true only when the fluid at the target position is Fluids.field_204546_a.
        // Any other fluid, or none, gives false.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
    {
       // No super call: FACING and the inherited WATERLOGGED are the only properties listed, so
       // both must stay here.
       builder.func_206894_a(FACING, WATERLOGGED);
    }
}
