/*
 * A block that registers itself under "underwaterbiome" in BlockInit.BLOCKS and chooses one of
 * three tile entities by the name it was built with. Its state carries WATERLOGGED and DISTANCED,
 * both false by default. WATERLOGGED drives rendering: MODEL when true, INVISIBLE when false. It
 * also drives the fluid state and the Fluids.field_204546_a tick scheduled on neighbour updates.
 * Placement state is left entirely to LightingItem.getStateForLight, and the stored name is the
 * only thing that sets instances apart when createTileEntity runs.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightHigh;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightLow;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightMiddle;
import github.zljtt.underwaterbiome.Utils.Enum.LightingItem;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BlockInvisible extends Block{

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * The property is serialized as "distance", not as the field name, so state strings and models
     * must use that key.
     */
    public static final BooleanProperty DISTANCED = BooleanProperty.func_177716_a("distance");
    /**
     * Kept so that createTileEntity can choose a tile entity. It is assigned last in the
     * constructor.
     */
    String name = null;

    public BlockInvisible(String name, Block.Properties properties) {
        super(properties);
        // The namespace is fixed. The same name string later picks the tile entity, so renaming a
        // block changes which one it gets.
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        // Each instance adds itself to BlockInit.BLOCKS as it is built.
        BlockInit.BLOCKS.add(this);
        // Both properties start false, so a block not placed through func_196258_a begins dry with
        // DISTANCED off.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false)
                .func_206870_a(DISTANCED, false));
        this.name = name;
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The shape returned for every state is VoxelShapes.func_197880_a(), whatever the position
        // or context.
        return VoxelShapes.func_197880_a();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // Only the waterlogged form draws a model; a dry block is not rendered at all.
        return state.func_177229_b(WATERLOGGED) ? BlockRenderType.MODEL : BlockRenderType.INVISIBLE;
    }
    
    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }
    @Override
    public boolean func_196261_e(BlockState state) {
        // The result is the negation of WATERLOGGED, so it flips with the same property that
        // controls rendering.
        return !state.func_177229_b(WATERLOGGED);
     }
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Any name other than the two literals, including an unexpected one, falls through to
        // TileEntityMovingLightLow.
        if ("moving_light_high".equals(name)) {
            return new TileEntityMovingLightHigh();
        } else if("moving_light_middle".equals(name)) {
            return new TileEntityMovingLightMiddle();
        } else {
            return new TileEntityMovingLightLow();
        }
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
            BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
           // While waterlogged, each neighbour update schedules a Fluids.field_204546_a tick at
           // this position using that fluid's own delay, before super handles the update.
           worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
    @Override
    public IFluidState func_204507_t(BlockState state) {
        // This keeps the reported fluid in step with WATERLOGGED, matching the tick scheduling in
        // func_196271_a.
        return state.func_177229_b(WATERLOGGED)
                ? Fluids.field_204546_a.func_207204_a(false)
                : super.func_204507_t(state);
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placement skips the constructor defaults and uses whatever getStateForLight builds from
        // the context's world, position and func_195999_j value.
        return LightingItem.getStateForLight(context.func_195991_k(), context.func_195995_a(), context.func_195999_j());
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
       // No super call: these two properties alone make up the state, and both must be listed for
       // the constructor's default state to exist.
       builder.func_206894_a(WATERLOGGED, DISTANCED);
    }

}
