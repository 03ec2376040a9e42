/*
 * Builds decorated world-generation features and registers them on a given biome, so each biome
 * constructor can add plants, kelp, grass, cave blocks and ocean structures with a single call.
 * Each add method pairs a feature and its config with a placement and its config through
 * createDecoratedFeature, then hands the result to the biome along with a decoration stage. The
 * methods keep no state. Calling one twice on the same biome passes a second, separate feature to
 * it.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Objects.Features.Configs.PlantConfig;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.BlockWithContextConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.feature.structure.OceanRuinConfig;
import net.minecraft.world.gen.feature.structure.OceanRuinStructure;
import net.minecraft.world.gen.placement.CaveEdgeConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;

public class BiomeHelper {
    /**
     * The type parameters tie each config to its feature and each placement config to its
     * placement, so a mismatched config fails to compile. The feature is configured first, and
     * then the configured placement is attached to it, giving a wildcard ConfiguredFeature ready
     * to hand to a biome.
     */
    public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature
            <?, ?> createDecoratedFeature(Feature<F> featureIn, F config, Placement<D> placementIn, D placementConfig) {
        return featureIn.func_225566_b_(config).func_227228_a_(placementIn.func_227446_a_(placementConfig));
    }

    /**
     * The probability goes into CaveEdgeConfig against the liquid carving step. A value of
     * 0.001 keeps about one in a thousand candidate positions.
     */
    public static void addUndergroundGlowshroom(Biome biome, float probability) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION,
                createDecoratedFeature(FeatureInit.GLOWSHROOM, IFeatureConfig.field_202429_e,
                        Placement.field_215039_y, new CaveEdgeConfig(GenerationStage.Carving.LIQUID, probability)));
    }

    /**
     * The count travels inside PlantConfig, while the placement gets the shared
     * IPlacementConfig.field_202468_e constant, so the placement itself receives no count.
     */
    public static void addSpecialTopVegetation(Biome biome, BlockState state, int count) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                createDecoratedFeature(FeatureInit.PLANTS, new PlantConfig(state, count),
                Placement.field_215036_v, IPlacementConfig.field_202468_e));
    }

    /**
     * The plant is fixed to the default state of BlockInit.OXYGEN_FRUIT with a count of 0. How
     * often it appears is set only by chance, wrapped in a ChanceConfig.
     */
    public static void addOxygenPlant(Biome biome, int chance) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                createDecoratedFeature(FeatureInit.OXYGEN_PLANT, new PlantConfig(BlockInit.OXYGEN_FRUIT.func_176223_P(), 0),
                        Placement.field_215026_l, new ChanceConfig(chance)));
    }

    /**
     * count and tall_probability go straight into SeaGrassConfig. The placement and its shared
     * constant are the same as in addSpecialTopVegetation.
     */
    public static void addWaterGrass(Biome biome, int count, double tall_probability) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, createDecoratedFeature(Feature.field_203234_at,
                new SeaGrassConfig(count, tall_probability), Placement.field_215036_v, IPlacementConfig.field_202468_e));
    }

    /**
     * noisecount and noisefactor fill TopSolidWithNoiseConfig with an offset of 0 against the
     * OCEAN_FLOOR_WG heightmap. For example, BiomeNormalKelp passes 80 and 120D.
     */
    public static void addKelp(Biome biome, int noisecount, double noisefactor) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, createDecoratedFeature(FeatureInit.KELP,
                IFeatureConfig.field_202429_e, Placement.field_215038_x,
                new TopSolidWithNoiseConfig(noisecount, noisefactor, 0, Heightmap.Type.OCEAN_FLOOR_WG)));
    }

    /**
     * Registered at SURFACE_STRUCTURES rather than VEGETAL_DECORATION, so it runs in a different
     * decoration stage from the plant features above.
     */
    public static void addLime(Biome biome, int chance) {
        biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
                createDecoratedFeature(FeatureInit.LIME, IFeatureConfig.field_202429_e,
                        Placement.field_215026_l, new ChanceConfig(chance)));
    }

    /**
     * Places state through BlockWithContextConfig with three single-element context arrays: the
     * first holds the default state of Blocks.field_150348_b, and the other two hold that of
     * Blocks.field_150355_j. Placement matches addUndergroundGlowshroom: a CaveEdgeConfig on the
     * LIQUID carving step with the given probability.
     */
    public static void addUndergroundSingle(Biome biome, BlockState state, float probability) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, createDecoratedFeature(Feature.field_206922_aF,
                new BlockWithContextConfig(state, new BlockState[]{Blocks.field_150348_b.func_176223_P()},
                        new BlockState[]{Blocks.field_150355_j.func_176223_P()}, new BlockState[]{Blocks.field_150355_j.func_176223_P()}),
                Placement.field_215039_y, new CaveEdgeConfig(GenerationStage.Carving.LIQUID, probability)));
    }

    /**
     * Adds two separate SURFACE_STRUCTURES entries that share the same placement and placement
     * constant. The first is Feature.field_202336_n with the shared feature config. The second is
     * an ocean-ruin feature set to COLD ruins with 0.3F and 0.9F in OceanRuinConfig.
     */
    public static void addOceanDec(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
                createDecoratedFeature(Feature.field_202336_n, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e)
        );
        biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, createDecoratedFeature(Feature.field_204029_o,
                new OceanRuinConfig(OceanRuinStructure.Type.COLD, 0.3F, 0.9F), Placement.field_215022_h, IPlacementConfig.field_202468_e));
    }
}
