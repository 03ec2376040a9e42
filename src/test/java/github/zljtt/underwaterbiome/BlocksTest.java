/*
 * JUnit tests that drive the mod's blocks through a TestWorld server world and a player at (0.5,
 * 66, 2.5). click() aims a right-click at a block with a stack in the main hand, placeOn() sets
 * ground at P and a chosen state above it and places an item on P's top face, and dropped() counts
 * item entities of one item. The world and player are instance fields, and JUnit makes a new
 * instance for each test method, so every test starts fresh.
 */
package github.zljtt.underwaterbiome;

import static github.zljtt.underwaterbiome.Inits.BlockInit.*;
import static net.minecraft.util.ActionResultType.*;
import static net.minecraft.util.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockGas;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockLifeRing;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockLime;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockWallWaterTorch;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockWaterTorch;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps.BlockKelpTop;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterTallPlantBase;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Lamps, gas, kelp, torches, plants, lime/iron/life ring, the moving light and the oxygen holder,
 * each run as a player would.
 */
public class BlocksTest
{
    /**
     * FLOWING is water whose FlowingFluidBlock level property is 3, so it is not a source. It is
     * used to check that placement does not waterlog from it.
     */
    private static final BlockState STONE = Blocks.field_150348_b.func_176223_P(), WATER = Blocks.field_150355_j.func_176223_P(),
            AIR = Blocks.field_150350_a.func_176223_P(), FLOWING = WATER.func_206870_a(FlowingFluidBlock.field_176367_b, 3);
    /**
     * P is the ground cell, and AT is the cell right above it, where placed blocks land.
     */
    private static final BlockPos P = new BlockPos(0, 64, 0), AT = P.func_177984_a();
    private final ServerWorld world = TestWorld.world();
    /**
     * The player stands two blocks south of P's column, near enough to act on P and AT.
     */
    private final ServerPlayerEntity player = TestWorld.player(world, 0.5D, 66.0D, 2.5D);

    /** The player right-clicks the face of the block at pos holding the stack. */
    private ActionResultType click(ItemStack stack, BlockPos pos, Direction face)
    {
        // The stack is put in the main hand first, so what the interaction takes or swaps shows up
        // in player.func_184614_ca().
        player.func_184611_a(Hand.MAIN_HAND, stack);
        // The hit point is the block's center, not a point on the face; the face argument alone
        // picks the side.
        Vec3d hit = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        return player.field_71134_c.func_219441_a(player, world, stack, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false));
    }

    /** The player places the block's item on the top of the block at P, over which lies the given state. */
    private BlockState placeOn(Block block, BlockState ground, BlockState over)
    {
        set(P, ground);
        set(AT, over);
        // The block's name is the failure message, so a refused placement says which block it was.
        assertEquals(SUCCESS, click(new ItemStack(block.func_199767_j()), P, UP), block.toString());
        // Clicking P's top face puts the block at AT, so the result is read there.
        return state(AT);
    }

    private Block block(BlockPos pos)
    {
        return state(pos).func_177230_c();
    }

    private BlockState state(BlockPos pos)
    {
        return world.func_180495_p(pos);
    }

    private void set(BlockPos pos, BlockState state)
    {
        world.func_175656_a(pos, state);
    }

    private long dropped(Item item)
    {
        // This counts entities, not items, so a stack of two dropped as one entity counts once.
        return world.getEntities().stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item).count();
    }

    @Test
    public void lampsSwapWithTheBucketsAndTheLitOneShines()
    {
        set(P, FLUORESCENT_LAMP_OFF.func_176223_P());
        // A single Items.field_151131_as turns the off lamp on and is replaced in hand by
        // Items.field_151133_ar. Clicking with that swaps it back.
        assertEquals(SUCCESS, click(new ItemStack(Items.field_151131_as), P, UP));
        assertSame(FLUORESCENT_LAMP_ON, block(P));
        assertEquals(15, state(P).func_185906_d());
        assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
        assertEquals(SUCCESS, click(player.func_184614_ca(), P, UP));
        assertSame(FLUORESCENT_LAMP_OFF, block(P));
        assertSame(Items.field_151131_as, player.func_184614_ca().func_77973_b());
        set(P, FLUORESCENT_LAMP_ON.func_176223_P());
        // A stack of three loses one and keeps 2 in hand. The item given back is expected at
        // inventory index 0.
        assertEquals(SUCCESS, click(new ItemStack(Items.field_151133_ar, 3), P, UP));
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertSame(Items.field_151131_as, player.inventory.get(0).func_77973_b());
    }

    @Test
    public void lampsPassWithAnyOtherItem()
    {
        // Each lamp is clicked with the bucket meant for the other lamp, with Items.field_151055_y
        // and with the empty stack. Every click must return PASS and leave the lamp as it was.
        for (Block lamp : new Block[] {FLUORESCENT_LAMP_OFF, FLUORESCENT_LAMP_ON})
        {
            set(P, lamp.func_176223_P());
            Item wrong = lamp == FLUORESCENT_LAMP_ON ? Items.field_151131_as : Items.field_151133_ar;
            for (ItemStack stack : new ItemStack[] {new ItemStack(wrong), new ItemStack(Items.field_151055_y), ItemStack.field_190927_a})
                assertEquals(PASS, click(stack, P, UP));
            assertSame(lamp, block(P));
        }
    }

    @Test
    public void gasExplodesWithIgnitersAndGivesMethaneTillItTurnsToWater()
    {
        // Each of the three igniters must leave P and AT as air, and each adds one explosion, so
        // three are recorded in all.
        for (Item igniter : new Item[] {Items.field_151033_d, Items.field_221657_bQ, ItemInit.WATER_TORCH})
        {
            set(P, GAS.func_176223_P());
            assertEquals(SUCCESS, click(new ItemStack(igniter), P, UP));
            assertTrue(state(P).func_196958_f() && state(AT).func_196958_f(), igniter.toString());
        }
        assertEquals(3, world.explosions.size());
        set(P, GAS.func_176223_P());
        ItemStack flask = new ItemStack(ItemInit.CONICAL_FLASK), bottles = new ItemStack(Items.field_151069_bo, 2);
        // The gas level counts down from 2. The first click uses the single flask, and the next
        // two take one bottle each from the pair. Each click drops one methane bottle, so the drop
        // count reads 1, 2, 3 as the level reads 2, 1, 0.
        for (int gas = 2; gas >= 0; gas--)
        {
            assertEquals(gas, state(P).func_177229_b(BlockGas.GAS));
            click(gas == 2 ? flask : bottles, P, UP);
            assertEquals(3 - gas, dropped(ItemInit.METHANE_BOTTLE));
        }
        // After the third fill, the gas at P has become a water source.
        assertSame(WATER, state(P));
        // Both stacks end empty, so each fill consumed the flask or bottle it used.
        assertTrue(flask.func_190926_b() && bottles.func_190926_b());
    }

    @Test
    public void kelpGrowsIntoWaterAboveAndGoesWithItsSupport()
    {
        // Water fills AT and the three cells above it, leaving room for two growth steps.
        TestWorld.fill(world, AT, AT.func_177981_b(3), WATER);
        set(P, STONE);
        set(AT, KELP_TOP.func_176223_P());
        // For each step, the current top gets up to 300 random ticks, until a new top appears one
        // cell higher.
        for (int y = 1; y <= 2; y++)
            for (int i = 0; i < 300 && block(AT.func_177981_b(y)) != KELP_TOP; i++) world.tickRandomly(AT.func_177981_b(y - 1));
        set(AT.func_177984_a().func_177978_c(), STONE);
        assertSame(KELP, block(AT));
        assertSame(KELP, block(AT.func_177984_a()));
        // After two growth steps the top, two cells above AT, has age 2, and the cells below it
        // are plain KELP.
        assertEquals(2, (int) state(AT.func_177981_b(2)).func_177229_b(BlockKelpTop.AGE));
        set(P, AIR);
        for (int y = 0; y <= 2; y++) assertSame(WATER, state(AT.func_177981_b(y)));
    }

    @Test
    public void kelpStopsAtAge25AndBreaksOnAnyUpdateWhenUnsupported()
    {
        TestWorld.fill(world, AT, AT.func_177981_b(2), WATER);
        set(P, STONE);
        set(AT, KELP_TOP.func_176223_P().func_206870_a(BlockKelpTop.AGE, 25));
        // At age 25, even 300 random ticks grow nothing above the top.
        for (int i = 0; i < 300; i++) world.tickRandomly(AT);
        assertSame(WATER, state(AT.func_177984_a()));
        // P becomes ground that kelp cannot stand on, but this call passes 16 instead of the
        // default used by set(), and the kelp top stays.
        world.func_180501_a(P, Blocks.field_196814_hQ.func_176223_P(), 16);
        assertSame(KELP_TOP, block(AT));
        set(AT.func_177978_c(), STONE);
        assertSame(WATER, state(AT));
    }

    @Test
    public void waterTorchStandsOrHangsDropsWithoutSupportAndShowsItsParticles()
    {
        // Placed on stone into source water, the floor torch is waterlogged.
        BlockState floor = placeOn(WATER_TORCH, STONE, WATER);
        assertTrue(floor.func_177229_b(BlockWaterTorch.WATERLOGGED));
        // Clicking the east face of the stone at (3, 65, 0) hangs a torch at (4, 65, 0). That cell
        // holds air, so the torch faces east and is dry.
        BlockPos wall = new BlockPos(3, 65, 0), at = wall.func_177974_f();
        set(wall, STONE);
        assertEquals(SUCCESS, click(new ItemStack(ItemInit.WATER_TORCH), wall, EAST));
        BlockState hung = state(at);
        assertSame(WALL_WATER_TORCH, hung.func_177230_c());
        assertEquals(EAST, hung.func_177229_b(BlockWallWaterTorch.HORIZONTAL_FACING));
        assertFalse(hung.func_177229_b(BlockWaterTorch.WATERLOGGED));
        // The same display call runs on both torches in the server world and in a new client
        // world. The server world must record no particles, and the client world three, of the
        // listed types at positions 0 and 2.
        World client = new ClientWorld(new WorldInfo(0L, WorldType.field_77137_b));
        for (World w : new World[] {world, client})
        {
            floor.func_177230_c().func_180655_c(floor, w, AT, new Random());
            hung.func_177230_c().func_180655_c(hung, w, at, new Random());
        }
        assertTrue(world.particles.isEmpty());
        assertEquals(3, client.particles.size());
        assertSame(ParticleTypes.field_197612_e, client.particles.get(0).type);
        assertSame(ParticleTypes.field_197631_x, client.particles.get(2).type);
        set(P, AIR);
        set(wall, AIR);
        assertSame(WATER, state(AT));
        assertSame(AIR, state(at));
        assertEquals(2, dropped(ItemInit.WATER_TORCH));
    }

    @Test
    public void clickingAWaterloggedTorchKeepsItsWaterFlowingAndPasses()
    {
        set(AT, WATER_TORCH.func_176223_P().func_206870_a(BlockWaterTorch.WATERLOGGED, true));
        // An empty-handed click on the waterlogged torch passes.
        assertEquals(PASS, click(ItemStack.field_190927_a, AT, UP));
        // The fluid tick list still holds water at AT, so the water keeps flowing.
        assertTrue(world.func_205219_F_().func_205359_a(AT, Fluids.field_204546_a));
    }

    @Test
    public void blocksAreWaterloggedOnlyFromSourceWater()
    {
        set(new BlockPos(1, 65, 0), STONE);
        assertFalse(placeOn(WATER_TORCH, STONE, FLOWING).func_177229_b(BlockWaterTorch.WATERLOGGED));
        assertFalse(placeOn(LIME, STONE, FLOWING).func_177229_b(BlockLime.WATERLOGGED));
        assertFalse(placeOn(LIFE_RING, STONE, FLOWING).func_177229_b(BlockLifeRing.WATERLOGGED));
        set(AT, FLOWING);
        // Clicking that stone's west face hangs a torch at AT, which holds flowing water; the
        // hanging torch must stay dry too.
        click(new ItemStack(ItemInit.WATER_TORCH), new BlockPos(1, 65, 0), WEST);
        assertSame(WALL_WATER_TORCH, block(AT));
        assertFalse(state(AT).func_177229_b(BlockWaterTorch.WATERLOGGED));
    }

    @Test
    public void plantsStayWhereTheirSupportAllowsAndLeaveWater()
    {
        // Irradiated grass takes POLLUTED_SAND under water, and green water grass takes stone
        // under air.
        assertSame(IRRADIATED_GRASS, placeOn(IRRADIATED_GRASS, POLLUTED_SAND.func_176223_P(), WATER).func_177230_c());
        assertSame(WATER_GRASS_GREEN, placeOn(WATER_GRASS_GREEN, STONE, AIR).func_177230_c());
        set(P, AIR);
        assertSame(WATER, state(AT));
        assertEquals(1, dropped(WATER_GRASS_GREEN.func_199767_j()));
        // The tall plant fills AT as its LOWER half and the cell above as its UPPER half.
        BlockState lower = placeOn(TREMPION, STONE, WATER);
        assertEquals(DoubleBlockHalf.LOWER, lower.func_177229_b(BlockWaterTallPlantBase.HALF));
        assertEquals(DoubleBlockHalf.UPPER, state(AT.func_177984_a()).func_177229_b(BlockWaterTallPlantBase.HALF));
        // Breaking the upper half through the interaction manager removes both halves, leaves
        // water in each cell and drops one item.
        player.field_71134_c.func_180237_b(AT.func_177984_a());
        assertSame(WATER, state(AT));
        assertSame(WATER, state(AT.func_177984_a()));
        assertEquals(1, dropped(TREMPION.func_199767_j()));
    }

    @Test
    public void brokenBlocksDropWhatTheirTablesSay()
    {
        set(P, IRON_SLAB.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
        // A DOUBLE iron slab breaks into two slab items, and the broken gas drops none.
        player.field_71134_c.func_180237_b(P);
        set(P, GAS.func_176223_P());
        player.field_71134_c.func_180237_b(P);
        assertEquals(2, dropped(IRON_SLAB.func_199767_j()));
        assertEquals(0, dropped(GAS.func_199767_j()));
    }

    @Test
    public void plantsRefuseGroundTheirRulesForbid()
    {
        // Each pair is a block and ground it must refuse. The click returns FAIL and the water
        // above stays untouched.
        Block[][] refused = {{WATER_GRASS_GREEN, Blocks.field_196814_hQ}, {IRRADIATED_GRASS, Blocks.field_150348_b},
                {TREMPION, Blocks.field_196814_hQ}, {WATER_TORCH, LIME}};
        for (Block[] pair : refused)
        {
            set(P, pair[1].func_176223_P());
            set(AT, WATER);
            assertEquals(FAIL, click(new ItemStack(pair[0].func_199767_j()), P, UP), pair[0].toString());
            assertSame(WATER, state(AT));
        }
        set(P, Blocks.field_196814_hQ.func_176223_P());
        // A kelp top cannot stand on Blocks.field_196814_hQ, but it can stand on a KELP block.
        assertFalse(KELP_TOP.func_176223_P().func_196955_c(world, AT));
        set(P, KELP.func_176223_P());
        assertTrue(KELP_TOP.func_176223_P().func_196955_c(world, AT));
    }

    @Test
    public void limeAndRingFaceThePlayerAndIronShowsItsTooltip()
    {
        // With field_70177_z at -90, the lime faces EAST. It is waterlogged only when placed into
        // water.
        player.field_70177_z = -90.0F;
        BlockState lime = placeOn(LIME, STONE, WATER);
        assertEquals(EAST, lime.func_177229_b(BlockLime.FACING));
        assertTrue(lime.func_177229_b(BlockLime.WATERLOGGED));
        assertFalse(placeOn(LIME, STONE, AIR).func_177229_b(BlockLime.WATERLOGGED));
        // With field_70125_A and field_70177_z both at 90, the life ring faces WEST.
        player.field_70125_A = 90.0F;
        player.field_70177_z = 90.0F;
        assertEquals(WEST, placeOn(LIFE_RING, STONE, AIR).func_177229_b(BlockLifeRing.HORIZONTAL_FACING));
        // The iron block item's tooltip has two lines, and the second is "Can be painted" in red,
        // followed by a reset code.
        List<ITextComponent> tooltip = new ItemStack(IRON_BLOCK.func_199767_j()).func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals(2, tooltip.size());
        assertEquals(TextFormatting.RED + "Can be painted" + TextFormatting.RESET, tooltip.get(1).func_150254_d());
    }

    @Test
    public void heldLightFollowsTheHeadAndLeavesWhenTheItemChanges()
    {
        // The player's feet are at P, so the head is in AT, where the light is expected.
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        Block[] lights = {MOVING_LIGHT_HIGH, MOVING_LIGHT_MIDDLE, MOVING_LIGHT_LOW, Blocks.field_150350_a};
        Item[] held = {ItemInit.WATER_TORCH, Items.field_221657_bQ, Items.field_151114_aO, Items.field_190931_a};
        // Each held item must turn AT into its matching light within 8 ticks. The last item pairs
        // with plain air, because it is not a light item.
        for (int i = 0; i < 4; i++)
        {
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held[i]));
            for (int t = 0; t < 8 && block(AT) != lights[i]; t++) world.tick();
            assertSame(lights[i], block(AT));
        }
        // Five ticks cover the countdown: the light is marked, counts down 2 to 0 and is swapped,
        // leaving air at AT and no tile entity.
        for (int t = 0; t < 5; t++) world.tick();
        assertSame(AIR, state(AT));
        assertNull(world.func_175625_s(AT));
    }

    @Test
    public void heldLightStaysWhileThePlayerStandsThenLeavesWhenHeMovesOffAndGivesTheWaterBack()
    {
        // Water fills the box from (0, 64, 0) to (6, 65, 0), so the light sits in water and the
        // cell it leaves can get water back.
        TestWorld.fill(world, P, P.func_177982_a(6, 1, 0), WATER);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        // Holding the torch in the off hand counts too, because the off hand is checked after the
        // main hand.
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(ItemInit.WATER_TORCH));
        world.tick();
        TileEntity light = world.func_175625_s(AT);
        // For 20 ticks the tile entity at AT stays the same object, so a standing player keeps one
        // light and does not rebuild it.
        for (int t = 0; t < 20; t++, world.tick())
            assertSame(light, world.func_175625_s(AT));
        assertTrue(state(AT).func_177229_b(BlockWaterTorch.WATERLOGGED));
        // Moving five blocks east puts the player 25 squared blocks from the old light, far past
        // 5. Within 5 ticks AT is water again and a new light stands five cells east.
        player.func_70107_b(5.5D, 64.0D, 0.5D);
        for (int t = 0; t < 5; t++) world.tick();
        assertSame(WATER, state(AT));
        assertSame(MOVING_LIGHT_HIGH, block(AT.func_177965_g(5)));
    }

    @Test
    public void oxygenHolderKeepsItsOxygenThroughSaveAndLoad()
    {
        placeOn(OXYGEN_HOLDER, STONE, AIR);
        TileEntity holder = world.func_175625_s(AT);
        IEnergyStorage oxygen = holder.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
        // A receive of 100 stores only 10, and a further 7 brings the store to 17.
        assertEquals(10, oxygen.receiveEnergy(100, false));
        oxygen.receiveEnergy(7, false);
        // The saved compound is loaded into a fresh holder in another world, which must then
        // report the same 17.
        CompoundNBT saved = holder.func_189515_b(new CompoundNBT());
        ServerWorld other = TestWorld.world();
        other.func_175656_a(P, OXYGEN_HOLDER.func_176223_P());
        TileEntity loaded = other.func_175625_s(P);
        loaded.func_145839_a(saved);
        assertEquals(17, loaded.getCapability(CapabilityEnergy.ENERGY, null).orElse(null).getEnergyStored());
    }
}
