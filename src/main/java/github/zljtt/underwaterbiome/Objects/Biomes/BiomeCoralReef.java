/*
 * Builds a reef ocean biome in its constructor: the super call sets the surface layers and base
 * values, then it adds one carver, a run of BiomeHelper scatter and vegetation calls, four
 * decorated features in VEGETAL_DECORATION and five water-creature spawn entries. A Random field
 * supplies one value used while building a registered block state.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.SeaPickleBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.CountConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeCoralReef extends BiomeOceanBase {

	/**
	 * Field initializers run after super returns and before the rest of the constructor, so rand
	 * is ready when it is read below; it is unseeded, so its value can differ from run to run.
	 */
	Random rand = new Random();

	public BiomeCoralReef(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
				Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution,
				0.7F);

		this.func_203609_a(GenerationStage.Carving.LIQUID, Biome.func_203606_a(WorldCarver.field_222713_e,
				new ProbabilityConfig(0.4F)));

		// nextInt(4)+1 yields 1 to 4 and is drawn once, at construction, so every block placed
		// from this registered state carries the same count; a draw of 2, for example, gives 3 for
		// every placement until the next run.
		BiomeHelper.addUndergroundSingle(this, Blocks.field_204913_jW.func_176223_P().func_206870_a(SeaPickleBlock.field_204902_a, rand.nextInt(4)+1), 0.02f);
		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
		BiomeHelper.addUndergroundSingle(this, BlockInit.LIME.getStateWithRandomDirection().func_206870_a(BlockStateProperties.field_208198_y, true), 0.03f);
		BiomeHelper.addWaterGrass(this, 80, 0.8d);
		BiomeHelper.addLime(this, 3);
		BiomeHelper.addOceanDec(this);
		BiomeHelper.addUndergroundGlowshroom(this, 0.001f);

		// The four VEGETAL_DECORATION features below alternate placement configs:
		// FrequencyConfig(4), ChanceConfig(1), FrequencyConfig(1) and ChanceConfig(2).
		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				Feature.field_204622_az, IFeatureConfig.field_202429_e, Placement.field_215016_b,
				new FrequencyConfig(4)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				Feature.field_204619_aA, IFeatureConfig.field_202429_e, Placement.field_215026_l,
				new ChanceConfig(1)));

		// The 20 goes to the feature itself through CountConfig, while the placement gets its own
		// FrequencyConfig(1), so the two numbers control different things.
		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				Feature.field_204914_aC, new CountConfig(20), Placement.field_215016_b,
				new FrequencyConfig(1)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				FeatureInit.MEANDRINA, IFeatureConfig.field_202429_e, Placement.field_215026_l,
				new ChanceConfig(2)));

		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_204262_at, 15, 5, 10));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_205137_n, 2, 1, 2));
		// The water-creature weights here sum to 3+15+15+2+2 = 37, so this entry, at weight 2 with
		// a group size of exactly 1, is chosen about 2 times in 37.
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityInit.ENTITY_FISH_STURGEON, 2, 1, 1));
	}

}
