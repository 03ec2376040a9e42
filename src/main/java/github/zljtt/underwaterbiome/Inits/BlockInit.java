/*
 * Declares every block as a static field and relies on each block's constructor to fill BLOCKS,
 * then uses three Forge events to register the blocks, a block item for each block that asks for
 * one, and four tile entity types bound to the oxygen holder and the three moving lights. Field
 * initialisers run in source order, so the list and both block and item registration follow the
 * declaration order. The plant, torch and light helpers each return a fresh property set that a
 * field may extend further.
 */
package github.zljtt.underwaterbiome.Inits;

import github.zljtt.underwaterbiome.Objects.Blocks.BlockFluorescentLampOff;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockFluorescentLampOn;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockGas;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockInvisible;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockIron;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockIronSlab;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockIrradiatedGrass;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockLifeRing;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockLime;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockLivingRoot;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockWallWaterTorch;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockWaterGrass;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockWaterTorch;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockBase;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockSandBase;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterPlantBase;
import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockWaterTallPlantBase;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps.BlockKelp;
import github.zljtt.underwaterbiome.Objects.Blocks.BlockKelps.BlockKelpTop;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightHigh;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightLow;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightMiddle;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityOxygenHolder;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo.BlueprintType;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockInit
{
    /**
     * Every block adds itself here when constructed; the registry event registers the list.
     */
    public static final List<Block> BLOCKS = new ArrayList<>();

    /**
     * Shapes from func_208617_a are in sixteenths of a block: 4,0,4 to 12,8,12 is a box half a
     * block wide and high in the middle of the floor; func_200951_a(6) sets light level 6 of 15.
     */
    public static final Block OXYGEN_FRUIT = new BlockWaterPlantBase("oxygen_fruit", plant().func_200951_a(6), Block.func_208617_a(4, 0, 4, 12, 8, 12), true);
    public static final BlockLime LIME = new BlockLime("lime", Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F), false, BlueprintType.PHYSICS);
    public static final Block WATER_GRASS_GREEN = new BlockWaterGrass("water_grass_green", plant(), Block.func_208617_a(2, 0, 2, 14, 12, 14));
    public static final Block WATER_GRASS_RED = new BlockWaterGrass("water_grass_red", plant(), Block.func_208617_a(2, 0, 2, 14, 12, 14));
    public static final Block AZURIL_SAND = new BlockSandBase("azuril_sand", Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F));
    public static final Block EMERALD_SAND = new BlockSandBase("emerald_sand", Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F));
    /**
     * Fire sand is the only sand that glows, at light level 3; func_200943_b sets hardness and
     * blast resistance to the same 0.5.
     */
    public static final Block FIRE_SAND = new BlockSandBase("fire_sand", Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200951_a(3));
    public static final Block POLLUTED_SAND = new BlockSandBase("polluted_sand", Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F));
    /**
     * This anonymous subclass gives only the oxygen holder a tile entity: Forge checks
     * hasTileEntity before calling createTileEntity, so both overrides are needed, and each placed
     * block gets a new TileEntityOxygenHolder. Its TileEntityType below is bound to this same
     * instance.
     */
    public static final BlockLifeRing OXYGEN_HOLDER = new BlockLifeRing("oxygen_holder", Block.Properties.func_200945_a(Material.field_151573_f).func_200943_b(3.0F), true, true, BlueprintType.PHYSICS, 1)
    {
        @Override
        public boolean hasTileEntity(BlockState state)
        {
            return true;
        }

        @Override
        public TileEntity createTileEntity(BlockState state, IBlockReader world)
        {
            return new TileEntityOxygenHolder();
        }
    };
    /**
     * func_200943_b(0.5F) gives the gas the same hardness as the sands.
     */
    public static final Block GAS = new BlockGas("gas", Block.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.5F), false, BlueprintType.PHYSICS);
    /**
     * Of the three cores only fire_core gives light, at level 10; all three share hardness 2.0.
     */
    public static final Block FIRE_CORE = new BlockBase("fire_core", Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0F).func_200951_a(10), true, false, BlueprintType.PHYSICS);
    public static final Block WATER_CORE = new BlockBase("water_core", Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0F), true, false, BlueprintType.PHYSICS);
    public static final Block FLOATING_CORE = new BlockBase("floating_core", Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0F), true, false, BlueprintType.PHYSICS);
    public static final Block LIVING_ROOT = new BlockLivingRoot("living_root", Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F), false, BlueprintType.PHYSICS);
    public static final Block IRRADIATED_GRASS = new BlockIrradiatedGrass("irradiated_grass", plant().func_200951_a(4));
    /**
     * The plant shapes are centred on the block and vary in height: 14 sixteenths for the bush, 10
     * for the grasses, 12 for fire seagrass, 8 for the little glowshroom.
     */
    public static final Block AZURIL_BUSH = new BlockWaterPlantBase("azuril_bush", plant(), Block.func_208617_a(2, 0, 2, 14, 14, 14), true);
    public static final Block AZURIL_GRASS = new BlockWaterPlantBase("azuril_grass", plant(), Block.func_208617_a(2, 0, 2, 14, 10, 14), true);
    public static final Block EMERALD_GRASS = new BlockWaterPlantBase("emerald_grass", plant(), Block.func_208617_a(2, 0, 2, 14, 10, 14), true);
    public static final Block FIRE_SEAGRASS = new BlockWaterPlantBase("fire_seagrass", plant().func_200951_a(5), Block.func_208617_a(2, 0, 2, 14, 12, 14), true);
    public static final Block DEPTH_GRASS = new BlockWaterPlantBase("depth_grass", plant(), Block.func_208617_a(2, 0, 2, 14, 10, 14), true);
    public static final Block GLOWSHROOM_LITTLE = new BlockWaterPlantBase("glowshroom_little", plant().func_200951_a(8), Block.func_208617_a(5, 0, 5, 11, 8, 11), true);
    public static final Block MEANDRINA = new BlockWaterPlantBase("meandrina", plant(), Block.func_208617_a(1, 0, 1, 15, 10, 15), true);
    /**
     * Kelp shapes run the full block height, 0 to 16; kelp_light differs only by light level 10.
     */
    public static final Block KELP = new BlockKelp("kelp", plant(), Block.func_208617_a(2, 0, 2, 14, 16, 14));
    public static final Block KELP_LIGHT = new BlockKelp("kelp_light", plant().func_200951_a(10), Block.func_208617_a(2, 0, 2, 14, 16, 14));
    /**
     * Tall plants take no shape argument, unlike the single plants above.
     */
    public static final BlockWaterTallPlantBase FIRE_SEAGRASS_TALL = new BlockWaterTallPlantBase("fire_seagrass_tall", plant().func_200951_a(5));
    public static final BlockWaterTallPlantBase TREMPION = new BlockWaterTallPlantBase("trempion", plant());
    /**
     * Only kelp_top receives random ticks, through func_200944_c.
     */
    public static final Block KELP_TOP = new BlockKelpTop("kelp_top", plant().func_200944_c());
    /**
     * The on and off lamps are built with identical properties and differ only in their classes.
     */
    public static final Block FLUORESCENT_LAMP_ON = new BlockFluorescentLampOn("fluorescent_lamp_on", Block.Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3F), true, BlueprintType.PHYSICS, 1);
    public static final Block FLUORESCENT_LAMP_OFF = new BlockFluorescentLampOff("fluorescent_lamp_off", Block.Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3F), true, BlueprintType.PHYSICS, 1);
    /**
     * func_200948_a sets hardness 5 and blast resistance 30 separately, where func_200943_b
     * elsewhere uses one value for both.
     */
    public static final Block IRON_BLOCK = new BlockIron("iron_block", Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 30.0F), true, BlueprintType.PHYSICS, 0, 1);
    public static final Block IRON_SLAB = new BlockIronSlab("iron_slab", Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 30.0F));
    /**
     * func_226896_b_ marks the ring as not solid, so faces behind it are still drawn.
     */
    public static final Block LIFE_RING = new BlockLifeRing("life_ring", Block.Properties.func_200945_a(Material.field_151594_q).func_200943_b(1.0F).func_226896_b_(), true, true, BlueprintType.PHYSICS, 0);
    public static final Block WATER_TORCH = new BlockWaterTorch("water_torch", torch(), true, BlueprintType.PHYSICS, 0);
    public static final Block WALL_WATER_TORCH = new BlockWallWaterTorch("wall_water_torch", torch(), true, BlueprintType.PHYSICS, 0);
    /**
     * The three invisible lights differ only in level, 15, 10 and 5, and each has its own tile
     * entity type below; PlayerHandler places them at a player's head.
     */
    public static final Block MOVING_LIGHT_HIGH = new BlockInvisible("moving_light_high", light(15));
    public static final Block MOVING_LIGHT_MIDDLE = new BlockInvisible("moving_light_middle", light(10));
    public static final Block MOVING_LIGHT_LOW = new BlockInvisible("moving_light_low", light(5));

    /**
     * Each call builds a new Properties, so a light level chained onto one plant does not reach
     * the others; func_200942_a removes collision.
     */
    private static Block.Properties plant()
    {
        return Block.Properties.func_200945_a(Material.field_203243_f).func_200942_a();
    }

    /**
     * Both torch blocks share light level 14 and no collision.
     */
    private static Block.Properties torch()
    {
        return Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200951_a(14);
    }

    /**
     * As torch, but with the level given: 15, 10 or 5 for the moving lights.
     */
    private static Block.Properties light(int value)
    {
        return Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200951_a(value);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event)
    {
        // Each block's registry name must already be set by its constructor, or registration
        // fails.
        event.getRegistry().registerAll(BLOCKS.toArray(new Block[0]));
    }

    /**
     * A block item, in the mod's tab, for each block whose needItem is true.
     */
    @SubscribeEvent
    public static void registerBlockItems(RegistryEvent.Register<Item> event)
    {
        for (Block block : BLOCKS)
        {
            // Blocks without INeedItem never get an item here.
            if (block instanceof INeedItem && ((INeedItem) block).needItem())
            {
                // The item reuses the block's registry name, so block and item share one id.
                event.getRegistry().register(new BlockItem(block, new Item.Properties().func_200916_a(ItemInit.itemGroup)).setRegistryName(block.getRegistryName()));
            }
        }
    }

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event)
    {
        // func_223042_a ties each type to the one block it may live in, and func_206865_a(null)
        // builds it with no data fixer.
        event.getRegistry().registerAll(
                TileEntityType.Builder.func_223042_a(TileEntityMovingLightHigh::new, MOVING_LIGHT_HIGH).func_206865_a(null).setRegistryName("underwaterbiome", "moving_light_high"),
                TileEntityType.Builder.func_223042_a(TileEntityMovingLightMiddle::new, MOVING_LIGHT_MIDDLE).func_206865_a(null).setRegistryName("underwaterbiome", "moving_light_middle"),
                TileEntityType.Builder.func_223042_a(TileEntityMovingLightLow::new, MOVING_LIGHT_LOW).func_206865_a(null).setRegistryName("underwaterbiome", "moving_light_low"),
                TileEntityType.Builder.func_223042_a(TileEntityOxygenHolder::new, OXYGEN_HOLDER).func_206865_a(null).setRegistryName("underwaterbiome", "oxygen_holder"));
    }
}
