/*
 * Configures a sandy ocean biome with standard kelp from BiomeHelper.addKelp, sea grass, ocean
 * structures, two kinds of single cave blocks, a default feature group, glowshrooms, and spawns
 * that include ENTITY_CONCH.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeNormalKelp extends BiomeOceanBase {
    public BiomeNormalKelp(float depth, float scale, int color, String parent, int weight, Difficulty pollution) {
        super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
                Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution, 0.5f);
        // 80 and 120D become the noise count and noise factor of TopSolidWithNoiseConfig.
        BiomeHelper.addKelp(this, 80, 120D);
        BiomeHelper.addWaterGrass(this, 80, 0.3);
        BiomeHelper.addOceanDec(this);
        // The lime state is chosen once, when this constructor runs: getStateWithRandomDirection
        // is called a single time and field_208198_y is set to true, so every lime block this
        // entry places in the biome uses that one direction. Its 0.04f probability is below the
        // 0.1f on the next line.
        BiomeHelper.addUndergroundSingle(this, BlockInit.LIME.getStateWithRandomDirection().func_206870_a(BlockStateProperties.field_208198_y, true), 0.04f);
        BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
        DefaultBiomeFeatures.func_222282_l(this);
        BiomeHelper.addUndergroundGlowshroom(this, 0.001f);
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_204262_at, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_205137_n, 5, 1, 2));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_204724_o, 2, 1, 1));
        // ENTITY_CONCH joins the MONSTER list with weight 2 in groups of one.
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityInit.ENTITY_CONCH, 2, 1, 1));
    }
}
