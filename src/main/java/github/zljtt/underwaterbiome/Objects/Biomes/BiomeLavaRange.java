/*
 * Sets up a biome whose three SurfaceBuilderConfig slots all use the default state of
 * Blocks.field_150343_Z, on top of everything BiomeOceanBase already registers. The constructor
 * adds a lava-block feature, a fire-sand disk that works against a fixed list of block states, and
 * its own spawn entries. Unlike the sandy biomes, it calls none of the BiomeHelper add methods
 * apart from createDecoratedFeature.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeLavaRange extends BiomeOceanBase {
    public BiomeLavaRange(float depth, float scale, int color, String parent, int weight, Difficulty pollution) {
        // Temperature is fixed at 0.5f. The other arguments pass through to the base constructor
        // unchanged.
        super(new SurfaceBuilderConfig(Blocks.field_150343_Z.func_176223_P(), Blocks.field_150343_Z.func_176223_P(),
                Blocks.field_150343_Z.func_176223_P()), depth, scale, color, parent, weight, pollution, 0.5f);
        // The lava-block feature takes the shared empty feature config, and its placement takes a
        // frequency value of 5.
        func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
                BiomeHelper.createDecoratedFeature(FeatureInit.LAVA_BLOCK, IFeatureConfig.field_202429_e,
                        Placement.field_215016_b, new FrequencyConfig(5)));
        // This is the target list handed to SphereReplaceConfig together with FIRE_SAND, radius 7
        // and y size 2. The disk feature receives exactly these three default states.
        List<BlockState> list = new ArrayList<>();
        list.add(Blocks.field_150354_m.func_176223_P());
        list.add(Blocks.field_150348_b.func_176223_P());
        list.add(Blocks.field_150343_Z.func_176223_P());
        func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS,
                BiomeHelper.createDecoratedFeature(FeatureInit.ELEMENT_DISK,
                        new SphereReplaceConfig(BlockInit.FIRE_SAND.func_176223_P(), 7, 2, list), Placement.field_215016_b,
                        new FrequencyConfig(2)));
        // Each SpawnListEntry takes weight, then minimum and maximum group size. Here the first
        // entry has weight 3 in groups of 1 to 4, and the lava fish below has weight 1 in groups
        // of exactly one.
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200771_K, 20, 1, 1));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_204724_o, 5, 1, 1));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityInit.ENTITY_LAVA_FISH, 1, 1, 1));
    }
}
