/*
 * Configures a sandy ocean biome whose kelp layer is the lighting-kelp feature instead of the
 * ordinary kelp from BiomeHelper.addKelp. After the base biome's registrations, the constructor
 * adds kelp, sea grass, ocean structures, a default feature group, cave blocks and glowshrooms,
 * then its water-creature and monster spawns.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeLightingKelp extends BiomeOceanBase {
    public BiomeLightingKelp(float depth, float scale, int color, String parent, int weight, Difficulty pollution) {
        super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
                Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution, 0.5f);
        //In this biome, the kelp are lighting kelp
        func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                BiomeHelper.createDecoratedFeature(FeatureInit.LIGHTING_KELP, IFeatureConfig.field_202429_e,
                        Placement.field_215038_x, new TopSolidWithNoiseConfig(80, 120D, 0, Heightmap.Type.OCEAN_FLOOR_WG)));
        BiomeHelper.addWaterGrass(this, 80, 0.3);
        BiomeHelper.addOceanDec(this);
        DefaultBiomeFeatures.func_222282_l(this);
        // 0.1f is the CaveEdgeConfig probability, a hundred times the glowshroom's 0.001f on the
        // next line.
        BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
        BiomeHelper.addUndergroundGlowshroom(this, 0.001f);
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_204262_at, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_205137_n, 5, 1, 2));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_204724_o, 2, 1, 1));
        // ENTITY_CONCH_SEA_GRASS goes into the MONSTER list, not the WATER_CREATURE list above,
        // with weight 3 in groups of one.
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityInit.ENTITY_CONCH_SEA_GRASS, 3, 1, 1));
    }
}
