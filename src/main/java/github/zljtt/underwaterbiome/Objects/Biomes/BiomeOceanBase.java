/*
 * Base for the mod's ocean biomes. It builds the Biome from a surface config and the given depth,
 * scale, color, parent and temperature, then registers the features and spawns that every subclass
 * starts with. The pollution difficulty drives both the wreckage feature's config and whether
 * creeper fish spawn. Subclasses call this constructor first and then add their own features and
 * spawns on top, while weight and pollution are kept for the getters.
 */
package github.zljtt.underwaterbiome.Objects.Biomes;

import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Objects.Features.Configs.WreckageConfig;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeOceanBase extends Biome {
    /**
     * Stored only for getWeight. This class does not read it.
     */
    private int weight;
    private Difficulty pollution;

    protected BiomeOceanBase(SurfaceBuilderConfig config, float depth, float scale, int color, String parent, int weight, Difficulty pollution, float temp) {
        // The builder gets SurfaceBuilder.field_215396_G with the given config, RAIN, temp as the
        // temperature, a fixed 0.5F in the next slot, category OCEAN, depth, scale, color in both
        // color slots, and the parent name.
        super(new Builder().func_222351_a(SurfaceBuilder.field_215396_G, config).func_205415_a(RainType.RAIN).func_205414_c(temp)
                .func_205417_d(0.5F).func_205419_a(Category.OCEAN).func_205421_a(depth).func_205420_b(scale).func_205412_a(color)
                .func_205413_b(color).func_205418_a(parent));
        this.weight = weight;
        // Must stay before the wreckage registration below. That code reads the value back through
        // getPollution(), which would return null before this assignment and make the
        // getDifficulty() calls throw.
        this.pollution = pollution;
        // The first WreckageConfig value is difficulty * 10 + 25, so a difficulty of 2 gives 45.
        // The other two values take the difficulty itself, and the placement gets
        // ChanceConfig(15).
        func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.SPACECRAFT_WRECKAGE.
                func_225566_b_(new WreckageConfig(getPollution().getDifficulty() * 10 + 25, getPollution().getDifficulty(), getPollution().getDifficulty())).
                func_227228_a_(Placement.field_215026_l.func_227446_a_(new ChanceConfig(15))));
        DefaultBiomeFeatures.func_222288_h(this);
        DefaultBiomeFeatures.func_222326_g(this);
        DefaultBiomeFeatures.func_222335_f(this);
        // Mineshafts are registered at UNDERGROUND_STRUCTURES with the NORMAL type and the
        // probability shown, using the shared placement constant.
        func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, Feature.field_202329_g.
                func_225566_b_(new MineshaftConfig(0.004000000189989805D, MineshaftStructure.Type.NORMAL)).
                func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        // Only the DIFFICULT level adds creeper fish. Any other value, including null, skips the
        // entry.
        if (pollution == Difficulty.DIFFICULT) {
            func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityInit.ENTITY_CREEPER_FISH, 1, 2, 4));
        }
        // These vanilla monster entries are added for every subclass, and subclass constructors
        // append their own entries after this constructor returns.
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200748_an, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200725_aD, 95, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200727_aF, 5, 1, 1));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200741_ag, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200797_k, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200743_ai, 100, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200803_q, 10, 1, 4));
        func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200759_ay, 5, 1, 1));
    }


    public int getWeight() {
        return weight;
    }

    public Difficulty getPollution() {
        return pollution;
    }
}
