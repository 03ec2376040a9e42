/*
 * Waterloggable torch that also carries blueprint data: the constructor sets the registry name,
 * builds a BlueprintInfo, resets the default state to not waterlogged and adds the instance to
 * BlockInit.BLOCKS. Placement copies the fluid at the target position into WATERLOGGED. Neighbour
 * updates remove the torch when a DOWN update finds func_196260_a false, and schedule a fluid tick
 * while waterlogged. The fluid state, activation and client particles all branch on WATERLOGGED,
 * and BlockWallWaterTorch reuses this flow, with its overrides reached through virtual calls.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;
import github.zljtt.underwaterbiome.Utils.Interface.INeedBluePrint;
import github.zljtt.underwaterbiome.Utils.Interface.IRenderLayer;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.TorchBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockWaterTorch extends TorchBlock implements IWaterLoggable, INeedBluePrint, IRenderLayer
{

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Blueprint requirement, difficulty values and type, built once per instance and returned by
     * getBlueprintInfo; package-private, so classes in this package can also read it directly.
     */
    BlueprintInfo info;
    
    public BlockWaterTorch(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type, int ... difficulty)
    {
        super(properties);
        // The registry name is underwaterbiome:name, so each instance needs a distinct name.
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        this.info = new BlueprintInfo(needBlueprint, difficulty, type);
        // The container holds WATERLOGGED (see func_206840_a), so the default is a dry torch.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false));

        // Every constructed instance, subclasses included, adds itself to this shared list;
        // building a block twice adds it twice.
        BlockInit.BLOCKS.add(this);
    }

    @Override
    public BlueprintInfo getBlueprintInfo()
    {
        return info;
    }

    @Override
    public IFluidState func_204507_t(BlockState state)
    {
        // A waterlogged torch reports the func_207204_a(false) state of Fluids.field_204546_a;
        // otherwise the parent's fluid state is used.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
        // Activation only schedules a water tick when waterlogged and always passes, so the click
        // is not consumed.
        if (state.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return ActionResultType.PASS;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The parent decides the base state and only WATERLOGGED is set here, true exactly when
        // the target position holds Fluids.field_204546_a; the wall subclass overrides this
        // method, so its placement does not pass through here.
        return super.func_196258_a(context).func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
    {
        // Only an update from below can break this torch; func_196260_a is dispatched virtually,
        // so the wall subclass's check runs here when its updates reach this method.
        if (facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos))
        {
            worldIn.func_175655_b(currentPos, true);
        }
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // Only WATERLOGGED is added; a subclass that replaces this method must add it again, as
        // the wall torch does.
        builder.func_206894_a(WATERLOGGED);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        // Particles spawn at the block's centre in x and z and 0.7 up, with zero velocity; a torch
        // at (10, 64, -3) emits at (10.5, 64.7, -2.5).
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;

        // One particle type when waterlogged, two types at the same point otherwise.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_195594_a(ParticleTypes.field_197612_e, x, y, z, 0.0D, 0.0D, 0.0D);
        }
        else {
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleTypes.field_197631_x, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    public ResourceLocation func_220068_i()
    {
        return new ResourceLocation("underwaterbiome", "blocks/water_torch");
    }

    @Override
    public RenderType getRenderType()
    {
        // Not overridden by the wall variant, so both torches use RenderType.func_228641_d_().
        return RenderType.func_228641_d_();
    }
}
