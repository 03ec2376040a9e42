/*
 * Configures a sandy ocean biome built around the mangrove tree feature. It also adds the same sea
 * grass, ocean structures, default feature group, cave blocks, glowshrooms and vanilla spawns as
 * the kelp biomes. It overrides the display-name method to build its name from its own translation
 * key.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.block.Blocks;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeMangrove extends BiomeOceanBase {
    public BiomeMangrove(float depth, float scale, int color, String parent, int weight, Difficulty pollution) {
        super(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150354_m.func_176223_P(),
                Blocks.field_150354_m.func_176223_P()), depth, scale, color, parent, weight, pollution, 0.5f);
        // The mangrove feature gets a TreeFeatureConfig built from its Builder as written, and its
        // placement takes a frequency value of 3.
        func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                BiomeHelper.createDecoratedFeature(FeatureInit.MANGROVE, new TreeFeatureConfig.Builder(null, null, null).func_225568_b_(),
                        Placement.field_215016_b, new FrequencyConfig(3)));
        BiomeHelper.addOceanDec(this);
        BiomeHelper.addWaterGrass(this, 80, 0.3);
        DefaultBiomeFeatures.func_222282_l(this);
        BiomeHelper.addUndergroundSingle(this, Blocks.field_203198_aQ.func_176223_P(), 0.1f);
        BiomeHelper.addUndergroundGlowshroom(this, 0.001f);
        // Only vanilla entity types are added here, unlike the two kelp biomes, which each add a
        // mod creature.
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_200749_ao, 3, 1, 4));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_204262_at, 15, 3, 6));
        func_201866_a(EntityClassification.WATER_CREATURE, new Biome.SpawnListEntry(EntityType.field_205137_n, 5, 1, 2));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_204724_o, 2, 1, 1));
    }


    /**
     * The key is first passed through I18n.func_135052_a, and that resulting string is then
     * wrapped in a TranslationTextComponent as the biome's name.
     */
    @Override
    public ITextComponent func_205403_k() {
        return new TranslationTextComponent(I18n.func_135052_a("biome.underwaterbiome.mangrave_forest"));
    }
}
