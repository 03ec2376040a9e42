// Stand-in for Minecraft 1.15.2: a feature, and the vanilla features the mod names (registered under minecraft:), each
// placing its vanilla blocks plainly.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SeaPickleBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.OceanRuinConfig;
import net.minecraft.world.gen.feature.structure.OceanRuinStructure;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.placement.CountConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /**
     * Placing a structure feature here does nothing and returns false; in vanilla it builds the
     * pieces of any structure started in that chunk.
     */
    public static final Feature<MineshaftConfig> field_202329_g = register("mineshaft", new MineshaftStructure());
    public static final Feature<NoFeatureConfig> field_202336_n = register("ocean_monument", new Structure<>());
    public static final Feature<OceanRuinConfig> field_204029_o = register("ocean_ruin", new OceanRuinStructure());
    public static final Feature<SphereReplaceConfig> field_202285_ae = register("disk", new DiskFeature());
    public static final Feature<SeaGrassConfig> field_203234_at = register("seagrass", new SeaGrassFeature());
    public static final Feature<NoFeatureConfig> field_204621_ay = register("coral_tree", new CoralFeature(0));
    public static final Feature<NoFeatureConfig> field_204622_az = register("coral_mushroom", new CoralFeature(1));
    public static final Feature<NoFeatureConfig> field_204619_aA = register("coral_claw", new CoralFeature(2));
    public static final Feature<CountConfig> field_204914_aC = register("sea_pickle", new SeaPickleFeature());
    public static final Feature<BlockWithContextConfig> field_206922_aF = register("simple_block", new BlockWithContextFeature());
    public static final Feature<DecoratedFeatureConfig> field_214483_aS = register("decorated", new DecoratedFeature());

    /** Configs are only built in code here, never read from data, so the factory isn't kept (the built-in features pass none). */
    public Feature(Function<Dynamic<?>, ? extends FC> configFactory) { }

    private static <C extends IFeatureConfig> Feature<C> register(String name, Feature<C> feature) {
        feature.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.FEATURES.register(feature);
        return feature;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }

    public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config);

    /** A spot within 7 blocks of pos, on the ocean floor. */
    private static BlockPos nearFloor(IWorld world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
        int z = pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
        return new BlockPos(x, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z), z);
    }

    private static boolean isWater(IWorld world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j; }

    private static boolean onSolid(IWorld world, BlockPos pos) { return world.func_180495_p(pos.func_177977_b()).func_224755_d(world, pos.func_177977_b(), Direction.UP); }

    private static class DiskFeature extends Feature<SphereReplaceConfig> {
        DiskFeature() { super(null); }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, SphereReplaceConfig config) {
            // Here a spot counts as water only if its block is water, so a waterlogged block stops
            // the disk; vanilla checks the spot's fluid for the water tag.
            if (!isWater(world, pos)) return false;
            int placed = 0;
            int r = rand.nextInt(config.field_202432_b - 2) + 2;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dz * dz > r * r) continue;
                    for (int y = pos.func_177956_o() - config.field_202433_c; y <= pos.func_177956_o() + config.field_202433_c; y++) {
                        BlockPos p = new BlockPos(pos.func_177958_n() + dx, y, pos.func_177952_p() + dz);
                        Block block = world.func_180495_p(p).func_177230_c();
                        for (BlockState target : config.field_202434_d) {
                            if (target.func_177230_c() == block) {
                                world.func_180501_a(p, config.field_214693_a, 2);
                                placed++;
                                break;
                            }
                        }
                    }
                }
            }
            return placed > 0;
        }
    }

    private static class SeaGrassFeature extends Feature<SeaGrassConfig> {
        SeaGrassFeature() { super(null); }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, SeaGrassConfig config) {
            int placed = 0;
            for (int i = 0; i < config.count; i++) {
                BlockPos p = nearFloor(world, rand, pos);
                if (!isWater(world, p) || !onSolid(world, p)) continue;
                // If tall is rolled but the block above isn't water, vanilla places nothing at
                // that spot; this stub lays short seagrass there instead.
                if (rand.nextDouble() < config.tallProbability && isWater(world, p.func_177984_a())) {
                    ((DoublePlantBlock) Blocks.field_203199_aR).func_196390_a(world, p, 2);
                } else {
                    world.func_180501_a(p, Blocks.field_203198_aQ.func_176223_P(), 2);
                }
                placed++;
            }
            return placed > 0;
        }
    }

    /** Coral blocks of one random colour on the floor: 0 a trunk with branches, 1 a cap on a stem, 2 arms bending up. */
    private static class CoralFeature extends Feature<NoFeatureConfig> {
        private static final Block[] CORALS = {Blocks.field_204404_jE, Blocks.field_204405_jF, Blocks.field_204406_jG, Blocks.field_204407_jH, Blocks.field_204408_jI};
        private final int shape;

        CoralFeature(int shape) {
            super(null);
            this.shape = shape;
        }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
            BlockPos base = new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
            // Vanilla coral features also top their blocks with coral plants, fans or sea pickles
            // by chance; these lay only bare coral blocks, in simpler shapes.
            BlockState coral = CORALS[rand.nextInt(CORALS.length)].func_176223_P();
            int height = 1 + rand.nextInt(3);
            int placed = 0;
            for (int y = 0; y < height; y++) placed += set(world, base.func_177981_b(y), coral);
            for (Direction d : Direction.Plane.HORIZONTAL) {
                if (shape == 1) {
                    placed += set(world, base.func_177981_b(height).func_177972_a(d), coral);
                    placed += set(world, base.func_177981_b(height).func_177972_a(d).func_177972_a(d.func_176746_e()), coral);
                } else if (rand.nextBoolean()) {
                    BlockPos p = shape == 0 ? base.func_177981_b(height - 1) : base;
                    for (int i = 1 + rand.nextInt(2); i > 0; i--) placed += set(world, p = p.func_177972_a(d), coral);
                    for (int i = 1 + rand.nextInt(2); i > 0; i--) placed += set(world, p = p.func_177984_a(), coral);
                }
            }
            if (shape == 1) placed += set(world, base.func_177981_b(height), coral);
            return placed > 0;
        }

        private static int set(IWorld world, BlockPos pos, BlockState state) {
            if (!isWater(world, pos)) return 0;
            world.func_180501_a(pos, state, 2);
            return 1;
        }
    }

    private static class SeaPickleFeature extends Feature<CountConfig> {
        SeaPickleFeature() { super(null); }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, CountConfig config) {
            int placed = 0;
            for (int i = 0; i < config.count; i++) {
                BlockPos p = nearFloor(world, rand, pos);
                if (!isWater(world, p) || !onSolid(world, p)) continue;
                world.func_180501_a(p, Blocks.field_204913_jW.func_176223_P().func_206870_a(SeaPickleBlock.field_204902_a, 1 + rand.nextInt(4)), 2);
                placed++;
            }
            return placed > 0;
        }
    }

    private static class BlockWithContextFeature extends Feature<BlockWithContextConfig> {
        BlockWithContextFeature() { super(null); }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BlockWithContextConfig config) {
            if (!config.placeOn.contains(world.func_180495_p(pos.func_177977_b())) || !config.placeIn.contains(world.func_180495_p(pos))
                    || !config.placeUnder.contains(world.func_180495_p(pos.func_177984_a()))) return false;
            world.func_180501_a(pos, config.toPlace, 2);
            return true;
        }
    }

    private static class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
        DecoratedFeature() { super(null); }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
            return config.field_214690_b.func_215093_a(world, generator, rand, pos, config.field_214689_a);
        }
    }
}
