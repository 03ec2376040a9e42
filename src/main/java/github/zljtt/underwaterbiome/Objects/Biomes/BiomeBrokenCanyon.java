/*
 * Builds an ocean biome in its constructor alone: the super call fixes the surface blocks and base
 * values, then carvers, a reef feature, scattered underground blocks and weighted spawn entries
 * are registered onto the biome in turn.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeBrokenCanyon extends BiomeOceanBase {

	public BiomeBrokenCanyon(float depth, float scale, int color, String parent, int weight,
			Difficulty pollution) {
		// The top, under and underwater layers all use one block state.
		super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
				Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution,
				0.5F);

		// Both carvers run in the LIQUID stage; going by its ProbabilityConfig, this one starts in
		// about 3 of 10 chunks and the next in about 2 of 10.
		this.func_203609_a(GenerationStage.Carving.LIQUID,
				Biome.func_203606_a(WorldCarver.field_222712_d, new ProbabilityConfig(0.3F)));
		this.func_203609_a(GenerationStage.Carving.LIQUID,
				Biome.func_203606_a(WorldCarver.field_222713_e, new ProbabilityConfig(0.2F)));

		this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				FeatureInit.REEF.func_225566_b_(IFeatureConfig.field_202429_e)
						.func_227228_a_(Placement.field_215026_l.func_227446_a_(new ChanceConfig(1))));

		BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1F);
		BiomeHelper.addUndergroundSingle(this, BlockInit.LIME.getStateWithRandomDirection().func_206870_a(BlockStateProperties.field_208198_y, true), 0.04f);

		// Each entry reads weight, then smallest and largest group size; the WATER_CREATURE
		// weights added here sum to 3+15+15 = 33, so this one wins about 3 picks in 33 and spawns
		// 1 to 4 at a time.
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
		this.func_201866_a(EntityClassification.WATER_CREATURE, new SpawnListEntry(EntityType.field_203778_ae, 15, 5, 10));
		this.func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_204724_o, 5, 1, 1));
		// With weight 1 against 5, ENTITY_SHARK takes about 1 in 6 of the MONSTER picks made from
		// the entries added here.
		this.func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityInit.ENTITY_SHARK, 1, 1, 1));
	}

}
