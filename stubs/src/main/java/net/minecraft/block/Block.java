// Stand-in for Minecraft 1.15.2: a block type with its states and the hooks the world calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private static final Map<BlockState, Integer> IDS = new IdentityHashMap<>();
    public static final Map<Block, Item> BLOCK_TO_ITEM = new IdentityHashMap<>();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    protected final Properties properties;

    public Block(Block.Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_206893_a(BlockState::new);
        for (BlockState s : field_176227_L.func_177619_a()) {
            IDS.put(s, STATE_IDS.size());
            STATE_IDS.add(s);
        }
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

    protected final void func_180632_j(BlockState state) { this.defaultState = state; }

    public final BlockState func_176223_P() { return defaultState; }

    public static int func_196246_j(@Nullable BlockState state) {
        Integer id = state == null ? null : IDS.get(state);
        return id == null ? 0 : id;
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(new AxisAlignedBB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
    }

    public Material func_149688_o(BlockState state) { return properties.material; }

    public float getExplosionResistance() { return properties.resistance; }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return true; }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    /** Scheduled tick. */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) { }

    /** Random tick; as in 1.15 it runs the scheduled-tick code. */
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) { this.func_225534_a_(state, worldIn, pos, random); }

    public boolean func_149653_t(BlockState state) { return properties.ticksRandomly; }

    /** Called when the block is placed into the world. */
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) { }

    /** Called after a player places the block. */
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) { }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) { }

    public IFluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }

    public int func_149750_m(BlockState state) { return properties.lightValue; }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197868_b(); }

    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return properties.blocksMovement ? state.func_215700_a(worldIn, pos, context) : VoxelShapes.func_197880_a();
    }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return !state.func_200132_m(); }

    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return properties.material.func_76218_k() && properties.solid && !func_220071_b(state, worldIn, pos, ISelectionContext.func_216377_a()).func_197766_b();
    }

    public boolean func_200124_e(BlockState state) { return properties.material.func_76218_k() && properties.solid; }

    /** Whether another block may be placed into this one. */
    public boolean func_196261_e(BlockState state) { return properties.material.func_76222_j(); }

    /**
     * Always false in this stub, so a block gets a tile entity only if it overrides this; Forge's
     * default answers true for blocks that implement ITileEntityProvider.
     */
    public boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) { }

    public Block.OffsetType func_176218_Q() { return Block.OffsetType.NONE; }

    public String func_149739_a() {
        ResourceLocation n = getRegistryName();
        return "block." + n.func_110624_b() + "." + n.func_110623_a();
    }

    public ResourceLocation func_220068_i() {
        ResourceLocation n = getRegistryName();
        return new ResourceLocation(n.func_110624_b(), "blocks/" + n.func_110623_a());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) { return state; }

    /** Called before a player breaks the block: the break effect. */
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        worldIn.func_217378_a(player, 2001, pos, func_196246_j(state));
    }

    /** Called after a player broke the block: its drops. */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // Gives only the drops here; Minecraft's harvestBlock first adds the mined-block statistic
        // and food exhaustion to the player.
        func_220054_a(state, worldIn, pos, te, player, stack);
    }

    /** What the block drops: its blocks/ loot table rolled for the state; a block without one drops nothing. */
    public List<ItemStack> getDrops(BlockState state, Random rand) { return LootTable.load(func_220068_i()).generate(rand, state); }

    public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) { func_220054_a(state, worldIn, pos, null, null, ItemStack.field_190927_a); }

    /**
     * Every drop, empty or not, spawns at the block's exact centre. Minecraft's spawnAsEntity
     * skips empty stacks, checks the doTileDrops rule, offsets each item randomly and sets its
     * pickup delay.
     */
    public static void func_220054_a(BlockState state, World worldIn, BlockPos pos, @Nullable TileEntity te, @Nullable Entity entity, ItemStack stack) {
        if (worldIn.field_72995_K) return;
        for (ItemStack drop : state.func_177230_c().getDrops(state, worldIn.field_73012_v)) {
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, drop));
        }
    }

    @Nullable
    public Item func_199767_j() { return BLOCK_TO_ITEM.get(this); }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        Material material;
        boolean blocksMovement = true;
        boolean solid = true;
        boolean ticksRandomly;
        int lightValue;
        float hardness;
        float resistance;

        /**
         * Here movement blocking and solidity follow the material, and liquids start with
         * resistance 100; in Minecraft both flags start true whatever the material, and resistance
         * starts at 0.
         */
        private Properties(Material material) {
            this.material = material;
            this.blocksMovement = material.func_76230_c();
            this.solid = material.func_76218_k();
            this.resistance = material.func_76224_d() ? 100.0F : 0.0F;
        }

        public static Block.Properties func_200945_a(Material material) { return new Block.Properties(material); }

        public Block.Properties func_200942_a() { blocksMovement = false; solid = false; return this; }

        public Block.Properties func_226896_b_() { solid = false; return this; }

        public Block.Properties func_200944_c() { ticksRandomly = true; return this; }

        public Block.Properties func_200951_a(int light) { lightValue = light; return this; }

        public Block.Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }

        public Block.Properties func_200943_b(float hardness) { return func_200948_a(hardness, hardness); }
    }
}
