/*
 * Wall-mounted variant of the waterloggable torch: its state adds a facing to WATERLOGGED, and
 * that facing drives the shape lookup in SHAPES, the support check, placement, rotation, mirroring
 * and the offset of the client particles. Placement tries directions from the use context until
 * func_196955_c accepts the state. Neighbour updates remove the block when the block it leans on
 * stops supporting it, then schedule a fluid tick and hand on to the parent, whose own DOWN check
 * also runs through this class's func_196260_a.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockWallWaterTorch extends BlockWaterTorch
{

    /**
     * Facing property shared with HorizontalBlock; the supporting block lies one step away from
     * the torch, in the direction opposite to this facing (see func_196260_a).
     */
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
    
    /**
     * One box per facing in 0 to 16 block units, each 5 wide, 10 tall (3 to 13) and 5 deep, lying
     * against an outer edge; for NORTH the third range is 11 to 16. Only four keys exist, so any
     * other facing yields null from func_220289_j.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, Block.func_208617_a(5.5D, 3.0D, 11.0D, 10.5D, 13.0D, 16.0D),
            Direction.SOUTH, Block.func_208617_a(5.5D, 3.0D, 0.0D, 10.5D, 13.0D, 5.0D),
            Direction.WEST, Block.func_208617_a(11.0D, 3.0D, 5.5D, 16.0D, 13.0D, 10.5D),
            Direction.EAST, Block.func_208617_a(0.0D, 3.0D, 5.5D, 5.0D, 13.0D, 10.5D)));
    
    public BlockWallWaterTorch(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type, int ... difficulty)
    {
        super(name, properties, needBlueprint, type, difficulty);
        
        // The parent constructor already set a default state, but this class's func_206840_a adds
        // HORIZONTAL_FACING to the container, so the default is reset here with facing NORTH and
        // not waterlogged.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public String func_149739_a()
    {
        // Fixed string, not built from the name passed to the constructor.
        return "blocks.underwaterbiome.water_torch";
    }
    
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        return func_220289_j(state);
       
    }

    /**
     * Static so other code can get the shape from a state alone; world, position and selection
     * context never change the box.
     */
    public static VoxelShape func_220289_j(BlockState state)
    {
        return SHAPES.get(state.func_177229_b(HORIZONTAL_FACING));
    }
    
    
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
    {
        Direction direction = state.func_177229_b(HORIZONTAL_FACING);
        // The support is the block one step opposite to the facing, and it must pass func_224755_d
        // on its side toward the facing, so a torch facing NORTH needs a supporting block on the
        // side opposite NORTH.
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        return blockstate.func_224755_d(worldIn, blockpos, direction);
    }
    
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        BlockState blockstate = this.func_176223_P();
        IWorldReader iworldreader = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();

        // The fluid is read once, before the loop, so every candidate facing gets the same
        // waterlogged value.
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        
        // Try each horizontal direction the player looks towards until the torch can be attached
        for(Direction direction : context.func_196009_e())
        {
            if (direction.func_176740_k().func_176722_c())
            {
                // The torch faces away from the looked-at direction, so its support lies in that
                // direction; blockstate is reused across passes and only its facing changes until
                // one passes the check.
                Direction opposite = direction.func_176734_d();
                blockstate = blockstate.func_206870_a(HORIZONTAL_FACING, opposite);
                if (blockstate.func_196955_c(iworldreader, blockpos))
                {
                    return blockstate.func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);
                }
            }
        }

        // No direction gave support, so null is returned and the placement fails.
        return null;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
    {
        // The update comes from the support block when facing's opposite equals the torch facing;
        // if the state then fails func_196955_c, the block is removed with true passed to
        // func_175655_b.
        if (facing.func_176734_d() == stateIn.func_177229_b(HORIZONTAL_FACING) && !stateIn.func_196955_c(worldIn, currentPos))
        {
            worldIn.func_175655_b(currentPos, true);
        }
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // A waterlogged torch schedules a tick for Fluids.field_204546_a at its own position,
            // delayed by that fluid's func_205569_a value for this world.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        // The parent schedules the tick again and checks DOWN updates with func_196260_a, which
        // here is the wall check above.
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        Direction direction = stateIn.func_177229_b(HORIZONTAL_FACING);
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        // Particles sit 0.92 above the block's bottom and 0.27 from the centre along the x and z
        // steps of opposite; with steps (0, 1) the point is (0.5, 0.92, 0.77) from the block's
        // corner.
        double up = 0.22D;
        double toWall = 0.27D;
        Direction opposite = direction.func_176734_d();
        
        // Waterlogged torches emit one particle type; dry ones emit two at the same point.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_195594_a(ParticleTypes.field_197612_e, x + toWall * opposite.func_82601_c(), y + up, z + toWall * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
        }
        else {
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + toWall * opposite.func_82601_c(), y + up, z + toWall * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleTypes.field_197631_x, x + toWall * opposite.func_82601_c(), y + up, z + toWall * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
        }
        
    }

    @SuppressWarnings("deprecation")
    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        // Only the facing is rotated; WATERLOGGED is kept.
        return state.func_206870_a(HORIZONTAL_FACING, rot.func_185831_a(state.func_177229_b(HORIZONTAL_FACING)));
    }

    @SuppressWarnings("deprecation")
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        // The mirror turns the facing into a Rotation, which is then applied to the whole state
        // through func_185907_a.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HORIZONTAL_FACING)));
    }
    
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // super is not called, so the container holds exactly these two properties; both
        // constructors set values for them.
        builder.func_206894_a(HORIZONTAL_FACING, WATERLOGGED);
    }

    @Override
    public ResourceLocation func_220068_i()
    {
        // Fixed location, separate from the one BlockWaterTorch returns.
        return new ResourceLocation("underwaterbiome", "blocks/wall_water_torch");
    }
}
