/*
 * Builds a dead-reef ocean biome in its constructor: super puts one block state in every surface
 * layer and sets the base values, then it adds a carver, BiomeHelper scatterings that include
 * OXYGEN_FRUIT, the DEAD_CORAL and BONE features, and spawn entries with ENTITY_WATER_SKELETON as
 * a monster. Most of the scatter and spawn list is the same as BiomeCoralReef's, with a larger
 * addOxygenPlant value than BiomeCoralTree uses.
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
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeDeadCoral extends BiomeOceanBase {

	/**
	 * Read in the constructor body, which runs after field initializers, so it is already set when
	 * used there.
	 */
	Random rand = new Random();

	public BiomeDeadCoral(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
				Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution,
				0.7F);

		this.func_203609_a(GenerationStage.Carving.LIQUID, Biome.func_203606_a(WorldCarver.field_222713_e,
				new ProbabilityConfig(0.4F)));

		BiomeHelper.addOceanDec(this);
		BiomeHelper.addWaterGrass(this, 80, 0.8d);
		BiomeHelper.addLime(this, 3);
		// The pickle count of 1 to 4 is drawn once at construction, so all blocks placed from this
		// registration share it.
		BiomeHelper.addUndergroundSingle(this, Blocks.field_204913_jW.func_176223_P().func_206870_a(SeaPickleBlock.field_204902_a, rand.nextInt(4)+1), 0.02f);
		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
		BiomeHelper.addUndergroundSingle(this, BlockInit.LIME.getStateWithRandomDirection().func_206870_a(BlockStateProperties.field_208198_y, true), 0.03f);
		// OXYGEN_FRUIT gets 0.01, the lowest value among this biome's addUndergroundSingle calls;
		// the others get 0.02, 0.1 and 0.03.
		BiomeHelper.addUndergroundSingle(this, BlockInit.OXYGEN_FRUIT.func_176223_P(), 0.01f);
		BiomeHelper.addOxygenPlant(this, 10);

		// DEAD_CORAL with FrequencyConfig(4) and BONE with ChanceConfig(1) use the same placement
		// pairing that BiomeCoralReef gives its first two VEGETAL_DECORATION features.
		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				FeatureInit.DEAD_CORAL, IFeatureConfig.field_202429_e, Placement.field_215016_b,
				new FrequencyConfig(4)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, BiomeHelper.createDecoratedFeature(
				FeatureInit.BONE, IFeatureConfig.field_202429_e, Placement.field_215026_l,
				new ChanceConfig(1)));

		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_204262_at, 15, 5, 10));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_205137_n, 2, 1, 2));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityInit.ENTITY_FISH_STURGEON, 2, 1, 1));
		// ENTITY_WATER_SKELETON is the only MONSTER entry added here, and it always spawns singly.
		this.func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityInit.ENTITY_WATER_SKELETON, 2, 1, 1));
	}

}
