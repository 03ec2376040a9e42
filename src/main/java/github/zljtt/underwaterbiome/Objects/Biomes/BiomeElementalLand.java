/*
 * Builds an ocean biome that lays patches of AZURIL_SAND and EMERALD_SAND into its floor. The two
 * disk features sit in LOCAL_MODIFICATIONS, which comes before VEGETAL_DECORATION in the
 * decoration stage order, so the sands are in place before KELP and TREMPION are placed. The rest
 * follows BiomeCoralTree: a carver, the same DefaultBiomeFeatures group, BiomeHelper scatterings
 * and water-creature spawns.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeElementalLand extends BiomeOceanBase {

	public BiomeElementalLand(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
				Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution,
				0.7F);

		this.func_203609_a(GenerationStage.Carving.LIQUID,
				Biome.func_203606_a(WorldCarver.field_222713_e, new ProbabilityConfig(0.4F)));

		// Both disk configs get this one list, so each disk may overwrite the base sand or either
		// custom sand, including patches laid by the other disk; changing the list changes both.
		List<BlockState> list = new ArrayList<BlockState>();
		list.add(Blocks.field_150354_m.func_176223_P());
		list.add(BlockInit.AZURIL_SAND.func_176223_P());
		list.add(BlockInit.EMERALD_SAND.func_176223_P());
		this.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS,
				BiomeHelper.createDecoratedFeature(FeatureInit.ELEMENT_DISK,
						new SphereReplaceConfig(BlockInit.AZURIL_SAND.func_176223_P(), 7, 3, list),
						Placement.field_215016_b, new FrequencyConfig(3)));
		this.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS,
				BiomeHelper.createDecoratedFeature(FeatureInit.ELEMENT_DISK,
						new SphereReplaceConfig(BlockInit.EMERALD_SAND.func_176223_P(), 7, 3, list),
						Placement.field_215016_b, new FrequencyConfig(3)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				FeatureInit.KELP, IFeatureConfig.field_202429_e, Placement.field_215016_b,
				new FrequencyConfig(5)));

		// Unlike the fixed FrequencyConfig(5) used for KELP, TREMPION's placement config carries a
		// ratio of 10, a noise factor of 120, an offset of 0 and the OCEAN_FLOOR_WG heightmap.
		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				FeatureInit.TREMPION, IFeatureConfig.field_202429_e, Placement.field_215038_x,
				new TopSolidWithNoiseConfig(10, 120.0D, 0.0D, Heightmap.Type.OCEAN_FLOOR_WG)));

		DefaultBiomeFeatures.func_222282_l(this);
		BiomeHelper.addOceanDec(this);
		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
		BiomeHelper.addUndergroundGlowshroom(this, 0.001f);

		// The three weights of 15 each sum to 45, so each entry is chosen about a third of the
		// time.
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203779_Z, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_204262_at, 15, 5, 10));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_205137_n, 15, 1, 2));
	}

}
