/*
 * Builds an ocean biome entirely in its constructor: super sets the surface layers and base
 * values, then it adds a carver, two VEGETAL_DECORATION features at frequency 5, a
 * DefaultBiomeFeatures group, several BiomeHelper scatterings and four water-creature spawn
 * entries.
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
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeCoralTree extends BiomeOceanBase {

	public BiomeCoralTree(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		// The top and under layers share one block state and the underwater layer uses another,
		// the same split as in BiomeFloatingland.
		super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
				Blocks.field_150322_A.func_176223_P()), depth, scale, color, parent, weight,
				pollution, 0.7F);

		this.func_203609_a(GenerationStage.Carving.LIQUID,
				Biome.func_203606_a(WorldCarver.field_222713_e, new ProbabilityConfig(0.4F)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				Feature.field_204621_ay, IFeatureConfig.field_202429_e, Placement.field_215016_b,
				new FrequencyConfig(5)));

		this.func_203611_a(
				GenerationStage.Decoration.VEGETAL_DECORATION,
				BiomeHelper.createDecoratedFeature(FeatureInit.KELP, IFeatureConfig.field_202429_e,
						Placement.field_215016_b, new FrequencyConfig(5)));

		// BiomeElementalLand makes the same DefaultBiomeFeatures call, so both biomes receive this
		// group.
		DefaultBiomeFeatures.func_222282_l(this);

		BiomeHelper.addOceanDec(this);
		// This biome passes 4 to addOxygenPlant, where BiomeDeadCoral passes 10.
		BiomeHelper.addOxygenPlant(this, 4);
		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
		BiomeHelper.addUndergroundGlowshroom(this, 0.001f);

		// The weights 15, 15, 15 and 10 sum to 55, so the sturgeon entry is chosen about 10 times
		// in 55 and each of the others about 15 times in 55.
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203779_Z, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_204262_at, 15, 5, 10));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_205137_n, 15, 1, 2));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityInit.ENTITY_FISH_STURGEON, 10, 1, 1));
	}

}
