/*
 * A gas block (沼气) with a GAS level from 0 to 2 that starts full. It gives off particles only
 * while Blocks.field_150355_j sits directly above it, and it reacts to the item in the clicking
 * hand. One group of items sets off a strength 2.0F explosion at the block in DESTROY mode. A
 * second group is used up one item per click, and each click drops an ItemInit.METHANE_BOTTLE
 * above the block and lowers GAS by one. A click at level 0 replaces the block with
 * Blocks.field_150355_j, so GAS both counts the collections left and scales the particle rate.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/*
 * 沼气
 */
public class BlockGas extends BlockBase {
    public BlockGas(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type, int... difficulty) {
        super(name, properties, true, needBlueprint, type, difficulty);
        // Starting at GAS 2 allows three collections: 2 to 1, 1 to 0, then 0 to
        // Blocks.field_150355_j.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(GAS, 2));
    }

    /**
     * The range is 0 to 2 inclusive. The click handler subtracts only when the level is above 0,
     * so the value never leaves this range.
     */
    public static final IntegerProperty GAS = IntegerProperty.func_177719_a("gas", 0, 2);

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registering GAS here is what lets the constructor's default state and the func_177229_b
        // reads use it. super then adds whatever the base class declares.
        builder.func_206894_a(GAS);
        super.func_206840_a(builder);
    }

    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // The particle point is random inside the cube one block above pos, hence the extra 1 on
        // y.
        double x = pos.func_177958_n() + rand.nextDouble();
        double y = pos.func_177956_o() + 1 + rand.nextDouble();
        double z = pos.func_177952_p() + rand.nextDouble();
        if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j) {
            // nextInt(3) yields 0, 1 or 2, so a particle appears with chance GAS/3: 2/3 at level
            // 2, 1/3 at level 1 and never at level 0.
            if (rand.nextInt(3) < stateIn.func_177229_b(GAS)) {
                // The particle is given only an upward speed of 0.2.
                worldIn.func_195594_a(ParticleTypes.field_197612_e, x, y, z, 0.0D, 0.2D, 0.0D);
            }
        }

    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        Item item = player.func_184586_b(handIn).func_77973_b();
        // These three items trigger the explosion at any GAS level, and GAS is not lowered on this
        // path.
        if (item.equals(Items.field_151033_d) || item.equals(Items.field_221657_bQ) || item.equals(ItemInit.WATER_TORCH)) {
            // The explosion uses pos's integer coordinates with strength 2.0F and
            // Explosion.Mode.DESTROY, and passes player as its source.
            worldIn.func_217398_a(player, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 2.0F, false, Explosion.Mode.DESTROY);
            return ActionResultType.SUCCESS;
        } else if(item.equals(Items.field_151069_bo) || item.equals(ItemInit.CONICAL_FLASK)) {
            // One item from the held stack is used up per collection.
            player.func_184586_b(handIn).func_190918_g(1);
            // The bottle appears 0.5 into the block on x and z and 1.1 above its base, just over
            // the top face.
            ItemEntity entity = new ItemEntity(worldIn,pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1.1F, pos.func_177952_p() + 0.5F, new ItemStack(ItemInit.METHANE_BOTTLE));
            worldIn.func_217376_c(entity);
            // At level 0 this collection removes the gas. Otherwise the same block stays with GAS
            // one lower, so 2 becomes 1.
            if(state.func_177229_b(GAS) == 0) {
                worldIn.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
            } else {
                worldIn.func_175656_a(pos, state.func_206870_a(GAS, state.func_177229_b(GAS) - 1));
            }
            return ActionResultType.SUCCESS;
        }
        // The explosion and the collection use up the click; any other item gives the base result.
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
