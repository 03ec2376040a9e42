/*
 * Tests build server worlds with the mod's Water World type or a plain overworld generator and
 * check what generation leaves behind: the starter hut and its loot chests at spawn, wreckage
 * chests, the customize screen's size option, the biome region layout and floors, each biome's
 * decoration, and single features placed on hand-built sea beds. Fixed world seeds and fixed
 * Random seeds make each outcome repeatable, so feature calls that share one Random must keep
 * their order. The customize test and the region test both write the static
 * WorldTypeWaterWorld.setting. Most checks read an area through blocks(), which maps each block
 * name to its highest position near a point.
 */
package github.zljtt.underwaterbiome;

import static github.zljtt.underwaterbiome.Inits.FeatureInit.*;
import static github.zljtt.underwaterbiome.Handlers.LootTableHandler.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Gui.GuiCreateWorld;
import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Objects.Features.Configs.WreckageConfig;
import github.zljtt.underwaterbiome.World.WaterWorldGenSettings;
import github.zljtt.underwaterbiome.World.WorldTypeWaterWorld;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.gen.*;
import net.minecraft.world.gen.feature.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;

/**
 * The Water World's options, generation, starter hut and biome features.
 */
public class WorldTest
{
    /**
     * Stone and sand default states that strip lays as sea-bed floors.
     */
    private static final BlockState STONE = Blocks.field_150348_b.func_176223_P(), SAND = Blocks.field_150354_m.func_176223_P();
    /**
     * The empty config passed to each feature call that takes no settings.
     */
    private static final NoFeatureConfig NONE = IFeatureConfig.field_202429_e;

    /**
     * Runs once when the class loads, after STONE, SAND and NONE are set and before any test.
     */
    static
    {
        TestWorld.world();
    }

    /** A new Water World that has made its spawn. */
    private static ServerWorld spawnedWaterWorld()
    {
        // Seed 7 fixes the terrain, so the spawn and the hut around it land in the same place on
        // every run.
        WorldType type = WorldType.func_77130_a("waterworld");
        ServerWorld world = new ServerWorld(new WorldInfo(7L, type));
        world.setChunkGenerator(type.createChunkGenerator(world));
        world.createSpawnPosition();
        return world;
    }

    /** The corner of the starter hut around the world's spawn. */
    private static BlockPos hutCorner(World world)
    {
        // Steps back from the WorldInfo spawn by (-2, -1, -3): a spawn at (0, 62, 0) gives the
        // corner (-2, 61, -3), and callers add (2, 1, 3) to get the spawn back.
        return new BlockPos(world.func_72912_H().func_76079_c(), world.func_72912_H().func_76075_d(), world.func_72912_H().func_76074_e()).func_177982_a(-2, -1, -3);
    }

    @Test
    public void newWaterWorldBuildsTheStarterHutAroundItsSpawn()
    {
        ServerWorld world = spawnedWaterWorld();
        BlockPos corner = hutCorner(world), spawn = corner.func_177982_a(2, 1, 3);
        // The corner sits two below sea level, so the spawn is one below it: with sea level 63,
        // the corner is at 61, the spawn at 62 and the iron floor under the spawn at 61.
        assertEquals(world.func_181545_F() - 2, corner.func_177956_o());
        assertSame(BlockInit.IRON_BLOCK, world.func_180495_p(spawn.func_177977_b()).func_177230_c());
        assertTrue(world.func_180495_p(spawn).func_196958_f() && world.func_180495_p(spawn.func_177984_a()).func_196958_f());
        // Relative to the spawn, y from 1 to 3 gives a column of three loot chests at z - 2 and a
        // ladder column at z - 1, from spawn level up two blocks.
        for (int y = 1; y <= 3; y++)
        {
            assertTrue(world.func_175625_s(corner.func_177982_a(2, y, 1)) instanceof LockableLootTileEntity);
            assertSame(Blocks.field_150468_ap, world.func_180495_p(corner.func_177982_a(2, y, 2)).func_177230_c());
        }
        // The oxygen holder is at spawn plus (-1, 1, -3).
        assertSame(BlockInit.OXYGEN_HOLDER, world.func_180495_p(corner.func_177982_a(1, 2, 0)).func_177230_c());
    }

    @Test
    public void starterAndWreckageChestsOpenWithTheirLoot()
    {
        ServerWorld world = spawnedWaterWorld();
        // Each of the three starter chests must hold at least one stack once its loot is rolled.
        for (int y = 1; y <= 3; y++)
            assertTrue(opened((LockableLootTileEntity) world.func_175625_s(hutCorner(world).func_177982_a(2, y, 1))) > 0);
        LockableLootTileEntity wreck = null;
        // Decorates chunks along chunk row z 0, starting at chunk x 4, one per pass; the loop ends
        // only once a scanned chunk holds a loot chest.
        for (int cx = 4; wreck == null; cx++)
        {
            world.getChunkGenerator().decorate(world, cx, 0);
            for (int i = 0; i < 16 * 16 * 80; i++)
            {
                // Index i walks 16 by 16 columns up to y 79: x offset is i % 16, z is i / 16 % 16
                // and y is i / 256, so i = 300 gives x offset 12, z 2, y 1.
                TileEntity te = world.func_175625_s(new BlockPos(cx * 16 + i % 16, i / 256, i / 16 % 16));
                // If a chunk holds several chests, the last one in scan order is kept.
                if (te instanceof LockableLootTileEntity)
                    wreck = (LockableLootTileEntity) te;
            }
        }
        assertTrue(wreck.getLootTable().func_110623_a().startsWith("chests/wreckage_"));
        assertTrue(opened(wreck) > 0);
    }

    /** Opens the chest as a player would: the number of stacks it then holds. */
    private static int opened(LockableLootTileEntity chest)
    {
        // Rolls the loot table into the chest with no player, then counts the non-empty slots: 27
        // slots with 4 filled give 4.
        chest.func_184281_d(null);
        int stacks = 0;
        for (int i = 0; i < chest.func_70302_i_(); i++)
            stacks += chest.func_70301_a(i).func_190926_b() ? 0 : 1;
        return stacks;
    }

    @Test
    public void customizeOpensOptionsWhoseDoneStoresTheSize()
    {
        Minecraft mc = Minecraft.func_71410_x();
        CreateWorldScreen parent = new CreateWorldScreen();
        parent.worldType = WorldType.func_77130_a("waterworld");
        mc.func_147108_a(parent);
        click(mc, "selectWorld.customizeType");
        assertTrue(mc.field_71462_r instanceof GuiCreateWorld);
        // The size button cycles Middle, Large, Small, Middle. click finds the button by its
        // current label sizes[i], and the same widget then shows sizes[i + 1], so four clicks end
        // on Large.
        String[] sizes = {"Middle", "Large", "Small", "Middle", "Large"};
        for (int i = 0; i < 4; i++)
            assertEquals(sizes[i + 1], click(mc, sizes[i]).getMessage());
        click(mc, "gui.done");
        assertSame(parent, mc.field_71462_r);
        // Done returns to the parent screen and stores a settings object in which Large is biome
        // size 3.
        WaterWorldGenSettings kept = WorldTypeWaterWorld.setting;
        assertEquals(3, kept.getBiomeSize());
        // The reopened screen shows Middle again; Cancel after a change must return to the parent
        // and leave the object that Done stored in place.
        click(mc, "selectWorld.customizeType");
        click(mc, "Middle");
        click(mc, "gui.cancel");
        assertSame(parent, mc.field_71462_r);
        assertSame(kept, WorldTypeWaterWorld.setting);
    }

    @Test
    public void waterWorldLaysSizedWeightedBiomeRegionsOverTheirFloors()
    {
        WorldType type = WorldType.func_77130_a("waterworld");
        ServerWorld w = null;
        // Runs sizes 3, 2 and 1, each on a fresh seed-5 world built after the setting is replaced;
        // w ends as the size-1 world that the checks below use.
        for (int size = 3; size > 0; size--)
        {
            WorldTypeWaterWorld.setting = new WaterWorldGenSettings(size);
            w = new ServerWorld(new WorldInfo(5L, type));
            w.setChunkGenerator(type.createChunkGenerator(w));
            // The cell side d doubles with each size step: 64 blocks for size 1, 128 for size 2
            // and 256 for size 3.
            int d = 32 << size, diff = 0;
            Map<Biome, Integer> count = new HashMap<>();
            for (int r = 0; r < 900; r++)
            {
                // Walks a 30 by 30 grid of d-sized cells from the origin: r = 31 is the cell at x
                // = d, z = d.
                int x = r % 30 * d, z = r / 30 * d;
                Biome b = biome(w, x, z);
                // Opposite corners of each cell must share a biome, which holds when regions are d
                // wide and start on multiples of d.
                assertSame(b, biome(w, x + d - 1, z + d - 1));
                // Counts cells whose biome differs from the block just west of the cell, which
                // lies in the previous cell; for r = 0 that block is at x = -1.
                diff += b == biome(w, x - 1, z) ? 0 : 1;
                count.merge(b, 1, Integer::sum);
            }
            // Exactly ten biomes appear, all of them from BiomeInit.BIOMES, and more than 700 of
            // the 900 cells differ from their western neighbour.
            assertTrue(BiomeInit.BIOMES.containsAll(count.keySet()) && count.size() == 10 && diff > 700);
            for (int n : count.values())
                assertTrue(n > 45 && n < 135);
        }
        // Two carver-free biomes: the floors of a chunk inside the region, then its decoration.
        for (Object[] c : new Object[][]{{BiomeInit.LAVA_RANGE, Blocks.field_150343_Z, "magma_block"}, {BiomeInit.MANGRAVE_FOREST, Blocks.field_150354_m, "living_root"}})
        {
            Biome b = (Biome) c[0];
            // Chunks 1, 5, 9 and so on start 16 blocks into a 64-wide size-1 region (chunk 5
            // covers x 80 to 95, inside 64 to 127), and rows z 16 to 31 share the region sampled
            // at z 0, so the whole chunk is biome b.
            int cx = 1;
            while (biome(w, cx * 16, 0) != b)
                cx += 4;
            for (int x = cx * 16; x < cx * 16 + 16; x++)
                for (int z = 16; z < 32; z++)
                {
                    // The ocean-floor heightmap gives the first free height, so one below it is
                    // the top floor block.
                    int floor = w.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z) - 1;
                    // The floor must lie within 20 × scale + 1 of 63 + 17 × depth: a depth of -1
                    // and a scale of 0.1 allow y 43 to 49.
                    assertTrue(Math.abs(floor - 63 - 17 * b.func_185355_j()) <= 20 * b.func_185360_m() + 1);
                    assertSame(c[1], w.func_180495_p(new BlockPos(x, floor, z)).func_177230_c());
                    // Above the floor, every block up to y 62 is water, and y 63 is air.
                    for (int y = floor + 1; y < 64; y++)
                        assertSame(y < 63 ? Blocks.field_150355_j : Blocks.field_150350_a, w.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
                }
            // Only after the floor checks is the same chunk (cx, 1) decorated, and its marker
            // block is then sought within 12 blocks of the chunk's centre.
            w.getChunkGenerator().decorate(w, cx, 1);
            assertTrue(blocks(w, cx * 16 + 8, 24).containsKey(c[2]));
        }
    }

    @Test
    public void eachBiomeDecoratesAChunkWithItsOwnFeatures()
    {
        // Entry i lists blocks that biome BiomeInit.BIOMES.get(i) must place, so the entries
        // follow that list's order. Names are as blocks() gives them, so tube_coral_block counts
        // as coral_block.
        String[] signs = {"meandrina coral_block", "kelp_top coral_block oxygen_fruit", "kelp_top", "kelp_top", "living_root",
                "floating_core gas water_grass_green water_grass_red", "azuril_sand azuril_grass emerald_sand emerald_grass trempion", "coral_block",
                "dead_coral_block bone_block lime", "magma_block fire_core fire_sand fire_seagrass"};
        // This seed's chunk rolls each chance feature listed.
        for (int i = 0; i < 10; i++)
        {
            // Each biome gets a fresh world, and the single-biome provider makes biome i decorate
            // chunk (0, 0).
            ServerWorld w = new ServerWorld(new WorldInfo(2470007410L, WorldType.field_77137_b));
            ChunkGenerator<?> gen = new OverworldChunkGenerator(w, new SingleBiomeProvider(BiomeInit.BIOMES.get(i)), new OverworldGenSettings());
            w.setChunkGenerator(gen);
            gen.decorate(w, 0, 0);
            // Reaching 12 blocks from (8, 8) covers x and z from -4 to 20, a little past the chunk
            // on every side.
            Set<String> found = blocks(w, 8, 8).keySet();
            assertTrue(found.containsAll(asList(signs[i].split(" "))), i + " " + found);
        }
    }

    @Test
    public void lightingKelpStandsInStalksOfBodiesUnderOneTop()
    {
        ServerWorld w = new ServerWorld(new WorldInfo(2470007410L, WorldType.field_77137_b));
        ChunkGenerator<?> gen = new OverworldChunkGenerator(w, new SingleBiomeProvider(BiomeInit.LIGHTING_KELP), new OverworldGenSettings());
        w.setChunkGenerator(gen);
        gen.decorate(w, 0, 0);
        List<Block> bodies = asList(BlockInit.KELP, BlockInit.KELP_LIGHT);
        int light = 0;
        BlockPos stalk = null;
        // Scans chunk (0, 0) from y 0 to 79, decoding the index as in the wreckage search.
        for (int i = 0; i < 16 * 16 * 80; i++)
        {
            BlockPos pos = new BlockPos(i % 16, i / 256, i / 16 % 16);
            Block b = w.func_180495_p(pos).func_177230_c(), above = w.func_180495_p(pos.func_177984_a()).func_177230_c();
            // Every kelp block must be in a valid position; a top must have water above it, and a
            // plain or lit body must have another body or a top above it, so each stalk ends in a
            // top.
            if (bodies.contains(b) || b == BlockInit.KELP_TOP)
                assertTrue(w.func_180495_p(pos).func_196955_c(w, pos) && (b == BlockInit.KELP_TOP ? above == Blocks.field_150355_j : bodies.contains(above) || above == BlockInit.KELP_TOP));
            light += b == BlockInit.KELP_LIGHT ? 1 : 0;
            // Remembers the last body in scan order that stands on another body and has water to
            // its north.
            if (bodies.contains(b) && bodies.contains(w.func_180495_p(pos.func_177977_b()).func_177230_c()) && w.func_180495_p(pos.func_177978_c()).func_177230_c() == Blocks.field_150355_j)
                stalk = pos;
        }
        assertTrue(light > 0);
        BlockState body = w.func_180495_p(stalk);
        // A northern neighbour changing from water to stone must not change the body's state.
        w.func_175656_a(stalk.func_177978_c(), STONE);
        assertSame(body, w.func_180495_p(stalk));
    }

    @Test
    public void islandsAndGlowshroomsKeepToTheirDepths()
    {
        ServerWorld w = TestWorld.world();
        // Four 25-wide strips, 40 blocks apart so they don't touch, with water up to y 62 over
        // floors at y 34 (stone), y 34 (sand), y 44 (stone) and y 56 (stone).
        strip(w, 0, 35, STONE, true);
        strip(w, 40, 35, SAND, true);
        strip(w, 80, 45, STONE, true);
        strip(w, 120, 57, STONE, true);
        // All the feature calls below draw from this one Random, so adding or reordering a call
        // changes what each later call rolls.
        Random r = new Random(3);
        // On stone with water from y 35, a glowshroom succeeds and places a little glowshroom and
        // depth grass; on sand at that depth, or on stone with water from y 45, it fails.
        assertTrue(GLOWSHROOM.func_212245_a(w, null, r, new BlockPos(0, 35, 0), NONE));
        assertTrue(blocks(w, 0, 0).keySet().containsAll(asList("glowshroom_little", "depth_grass")));
        assertFalse(GLOWSHROOM.func_212245_a(w, null, r, new BlockPos(40, 35, 0), NONE));
        assertFalse(GLOWSHROOM.func_212245_a(w, null, r, new BlockPos(80, 45, 0), NONE));
        // Both island calls pass y 0. The island fails over the floor at y 56 and succeeds over
        // the floor at y 44, with its core between y 50 and 60 and sand right on top of the core.
        assertFalse(FLOATING_ISLAND.func_212245_a(w, null, r, new BlockPos(120, 0, 0), NONE));
        assertTrue(FLOATING_ISLAND.func_212245_a(w, null, r, new BlockPos(80, 0, 0), NONE));
        Map<String, BlockPos> m = blocks(w, 80, 0);
        int core = m.get("floating_core").func_177956_o();
        assertTrue(core >= 50 && core <= 60 && m.get("sand").func_177956_o() == core + 1);
    }

    @Test
    public void plantsAndFloorFeaturesNeedWaterAndTheirFloor()
    {
        ServerWorld w = TestWorld.world();
        // Three strips with floors at y 39: wet sand, dry sand with air above it, and wet stone.
        strip(w, 0, 40, SAND, true);
        strip(w, 40, 40, SAND, false);
        strip(w, 80, 40, STONE, true);
        Random r = new Random(4);
        BlockPos wet = new BlockPos(0, 0, 0), dry = new BlockPos(40, 0, 0);
        // On dry sand, kelp, trempion, reef, dead coral and bone all refuse to generate.
        for (Feature<NoFeatureConfig> f : asList(KELP, TREMPION, REEF, DEAD_CORAL, BONE))
            assertFalse(f.func_212245_a(w, null, r, dry, NONE));
        // Lime is the exception: it grows on dry sand but not on wet stone.
        assertTrue(LIME.func_212245_a(w, null, r, dry, NONE));
        assertFalse(LIME.func_212245_a(w, null, r, new BlockPos(80, 0, 0), NONE));
        for (Feature<NoFeatureConfig> f : asList(KELP, TREMPION, LIME))
            assertTrue(f.func_212245_a(w, null, r, wet, NONE));
        Map<String, BlockPos> m = blocks(w, 0, 0), d = blocks(w, 40, 0);
        // The dry strip may hold only air, its sand and the lime, so the features that refused
        // placed nothing.
        assertEquals(new HashSet<>(asList("air", "sand", "lime")), d.keySet());
        assertFalse(blocks(w, 80, 0).containsKey("lime"));
        // Kelp starts in the first water block above the floor at 39, and the highest trempion
        // block is at y 41.
        assertSame(BlockInit.KELP, w.func_180495_p(new BlockPos(0, 40, 0)).func_177230_c());
        assertEquals(41, m.get("trempion").func_177956_o());
        // Lime is waterlogged where it grew in water and not where it grew in air.
        assertTrue(w.func_180495_p(m.get("lime")).func_177229_b(BlockStateProperties.field_208198_y));
        assertFalse(w.func_180495_p(d.get("lime")).func_177229_b(BlockStateProperties.field_208198_y));
        // A stalk stopped under an air pocket is capped with a top.
        BlockPos pocket = new BlockPos(10, 43, -10);
        // Flag 2 turns this water block into air without updating its neighbours, which leaves a
        // pocket above the wet sand.
        w.func_180501_a(pocket, Blocks.field_150350_a.func_176223_P(), 2);
        assertTrue(KELP.func_212245_a(w, null, new Random(1), pocket, NONE));
        // With Random(1), the top is found at y 41, two below the pocket at y 43.
        assertSame(BlockInit.KELP_TOP, w.func_180495_p(pocket.func_177979_c(2)).func_177230_c());
    }

    @Test
    public void wreckageChestTakesTheLootTableOfItsDifficulty()
    {
        ServerWorld w = TestWorld.world();
        strip(w, 0, 40, SAND, true);
        strip(w, 60, 40, SAND, true);
        strip(w, 120, 40, SAND, false);
        Random r = new Random(5);
        // Tries difficulties 0 and 2 only, at x 0 and x 60, each on its own wet strip.
        for (int d = 0; d < 3; d += 2)
        {
            // The chest is expected at y 40, the first water block above the floor.
            assertTrue(SPACECRAFT_WRECKAGE.func_212245_a(w, null, r, new BlockPos(d * 30, 0, 0), new WreckageConfig(12, d, d)));
            assertEquals(d > 0 ? WRECKAGE_2 : WRECKAGE_0, ((LockableLootTileEntity) w.func_175625_s(new BlockPos(d * 30, 40, 0))).getLootTable());
            Set<String> found = blocks(w, d * 30, 0).keySet();
            assertTrue(found.contains("iron_block"));
            // Irradiated grass and polluted sand appear only at difficulty 2.
            assertEquals(d > 0, found.containsAll(asList("irradiated_grass", "polluted_sand")));
        }
        // Over the dry strip at x 120, the wreckage refuses to generate.
        assertFalse(SPACECRAFT_WRECKAGE.func_212245_a(w, null, r, new BlockPos(120, 0, 0), new WreckageConfig(12, 0, 2)));
    }

    private static Widget click(Minecraft mc, String message)
    {
        // Only buttons with a matching label get a click, one pixel inside their top-left corner
        // with the left button. The first click the screen accepts returns that widget, whose
        // label may already have changed.
        for (Widget b : mc.field_71462_r.buttons)
            if (b.getMessage().equals(message) && mc.field_71462_r.mouseClicked(b.x + 1, b.y + 1, 0))
                return b;
        // If no matching button is found, or none accepts the click, the test fails and the
        // message names the label that was sought.
        throw new AssertionError(message);
    }

    private static Biome biome(World world, int x, int z)
    {
        // Takes the biome at y 64 for the column x, z.
        return world.func_226691_t_(new BlockPos(x, 64, z));
    }

    /** A sea bed around x: floor under y, water from y to sea level when wet; no neighbour updates, as in generation. */
    private static void strip(World world, int x, int y, BlockState floor, boolean wet)
    {
        // Lays a single floor layer at y - 1, 25 by 25, centred on x and on z 0; when wet, the
        // water starts at y and reaches y 62.
        world.generating = true;
        TestWorld.fill(world, new BlockPos(x - 12, y - 1, -12), new BlockPos(x + 12, y - 1, 12), floor);
        if (wet)
            TestWorld.fill(world, new BlockPos(x - 12, y, -12), new BlockPos(x + 12, 62, 12), Blocks.field_150355_j.func_176223_P());
    }

    /** The blocks within 12 of x, z by name (coral colours dropped), each at its highest place. */
    private static Map<String, BlockPos> blocks(World world, int x, int z)
    {
        Map<String, BlockPos> found = new HashMap<>();
        // The scan covers y 0 to 79 over 25 by 25 columns. y rises and put overwrites, so each
        // name keeps its highest position, and within one y the last position in x-then-z order
        // wins.
        for (int y = 0; y < 80; y++)
            for (int i = x - 12; i <= x + 12; i++)
                for (int k = z - 12; k <= z + 12; k++)
                {
                    BlockPos pos = new BlockPos(i, y, k);
                    // Only the registry path is kept, so blocks with the same path in different
                    // namespaces merge; the regex folds coral colours, so dead_brain_coral_block
                    // becomes dead_coral_block.
                    found.put(world.func_180495_p(pos).func_177230_c().getRegistryName().func_110623_a().replaceAll("(tube|brain|bubble|fire|horn)_coral", "coral"), pos);
                }
        return found;
    }
}
