/*
 * Builds an ocean biome around the FLOATING_ISLAND and GAS_POOL features: super sets the top and
 * under layers to one block state and the underwater layer to another, then features are added in
 * LOCAL_MODIFICATIONS, UNDERGROUND_ORES and TOP_LAYER_MODIFICATION, followed by BiomeHelper
 * decoration, one carver and spawn entries. Decoration stages run in their enum order, so the gas
 * pools and the ore-stage disk are placed before the islands, whatever the order of these calls.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import com.google.common.collect.Lists;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeFloatingland extends BiomeOceanBase {

	public BiomeFloatingland(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		super(new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(),
				Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution,
				0.5F);

		// FLOATING_ISLAND is the only feature here in TOP_LAYER_MODIFICATION, the last decoration
		// stage, so it runs after the features registered in the earlier stages.
		this.func_203611_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION,
				BiomeHelper.createDecoratedFeature(FeatureInit.FLOATING_ISLAND, IFeatureConfig.field_202429_e,
						Placement.field_215025_k, new ChanceConfig(5)));

		this.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS,
				BiomeHelper.createDecoratedFeature(FeatureInit.GAS_POOL, IFeatureConfig.field_202429_e,
						Placement.field_215026_l, new ChanceConfig(4)));

		// The disk places one block state within a radius of 6 and a y-size of 2, and replaces
		// only the two listed states; one of these, field_150348_b, is also this biome's top and
		// under surface layer.
		this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				BiomeHelper.createDecoratedFeature(Feature.field_202285_ae, new SphereReplaceConfig(
						Blocks.field_150351_n.func_176223_P(), 6, 2, Lists.newArrayList(
								Blocks.field_150322_A.func_176223_P(), Blocks.field_150348_b.func_176223_P())),
						Placement.field_215016_b, new FrequencyConfig(1)));

		BiomeHelper.addOceanDec(this);
		BiomeHelper.addSpecialTopVegetation(this, BlockInit.WATER_GRASS_GREEN.func_176223_P(), 5);
		BiomeHelper.addSpecialTopVegetation(this, BlockInit.WATER_GRASS_RED.func_176223_P(), 5);
		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);

		// Registering the carver after the features does not change the result, because carvers
		// are kept in their own carving stage, apart from decoration features.
		this.func_203609_a(GenerationStage.Carving.LIQUID, Biome.func_203606_a(WorldCarver.field_222713_e,
				new ProbabilityConfig(0.3F)));

		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203778_ae, 15, 5, 10));
		// Among the WATER_CREATURE entries added here, the weights sum to 3+15+15+3 = 36, so
		// ENTITY_RAY is chosen about 3 times in 36 and always alone.
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityInit.ENTITY_RAY, 3, 1, 1));
		this.func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_204724_o, 5, 1, 1));
	}

}
