// Stand-in for Minecraft 1.15.2: a biome: its floor (depth, scale, surface), its features per decoration stage,
// its carvers and its spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.PerlinNoiseGenerator;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    /** The noise that noise-biased placements read. */
    public static final PerlinNoiseGenerator field_180281_af = new PerlinNoiseGenerator(2345L);
    private final float depth;
    private final float scale;
    private final SurfaceBuilder<?> surfaceBuilder;
    private final SurfaceBuilderConfig surfaceConfig;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final Map<GenerationStage.Carving, List<ConfiguredCarver<?>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);

    /**
     * Nothing here checks that the builder set every part; vanilla's constructor throws when one
     * is missing, while this one keeps an unset depth or scale as 0 and an unset surface builder
     * as null.
     */
    protected Biome(Biome.Builder builder) {
        this.depth = builder.depth;
        this.scale = builder.scale;
        this.surfaceBuilder = builder.surfaceBuilder;
        this.surfaceConfig = builder.surfaceConfig;
    }

    public float func_185355_j() { return depth; }

    public float func_185360_m() { return scale; }

    public ITextComponent func_205403_k() {
        ResourceLocation name = getRegistryName();
        return new TranslationTextComponent("biome." + name.func_110624_b() + "." + name.func_110623_a());
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) { func_203607_a(stage).add(feature); }

    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) { return features.computeIfAbsent(stage, s -> new ArrayList<>()); }

    public void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) { func_203603_a(stage).add(carver); }

    public List<ConfiguredCarver<?>> func_203603_a(GenerationStage.Carving stage) { return carvers.computeIfAbsent(stage, s -> new ArrayList<>()); }

    public static <C extends ProbabilityConfig> ConfiguredCarver<C> func_203606_a(WorldCarver<C> carver, C config) { return new ConfiguredCarver<>(carver, config); }

    public void func_201866_a(EntityClassification type, Biome.SpawnListEntry entry) { func_76747_a(type).add(entry); }

    public List<Biome.SpawnListEntry> func_76747_a(EntityClassification type) { return spawns.computeIfAbsent(type, t -> new ArrayList<>()); }

    /** Lays the surface blocks of a column whose top solid block is at floor. */
    public void buildSurface(World world, int x, int z, int floor, int seaLevel) { surfaceBuilder.buildSurface(world, x, z, floor, seaLevel, surfaceConfig); }

    public enum RainType { NONE, RAIN, SNOW }

    /**
     * Vanilla has many more categories; only these two exist in this stub.
     */
    public enum Category { NONE, OCEAN }

    /**
     * Unlike vanilla's, this entry is not a weighted random item, so nothing here picks entries by
     * the weight it holds.
     */
    public static class SpawnListEntry {
        public final EntityType<?> field_200702_b;
        public final int field_76292_a;
        public final int field_76301_c;
        public final int field_76299_d;

        public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
            this.field_200702_b = type;
            this.field_76292_a = weight;
            this.field_76301_c = minGroupCount;
            this.field_76299_d = maxGroupCount;
        }
    }

    /** Climate, colours, category and parent are taken but not kept: nothing here reads them. */
    public static class Builder {
        private SurfaceBuilder<?> surfaceBuilder;
        private SurfaceBuilderConfig surfaceConfig;
        private float depth;
        private float scale;

        public <C extends SurfaceBuilderConfig> Biome.Builder func_222351_a(SurfaceBuilder<C> builder, C config) {
            this.surfaceBuilder = builder;
            this.surfaceConfig = config;
            return this;
        }

        public Biome.Builder func_205421_a(float depth) {
            this.depth = depth;
            return this;
        }

        public Biome.Builder func_205420_b(float scale) {
            this.scale = scale;
            return this;
        }

        public Biome.Builder func_205415_a(Biome.RainType rain) { return this; }

        public Biome.Builder func_205419_a(Biome.Category category) { return this; }

        public Biome.Builder func_205414_c(float temperature) { return this; }

        public Biome.Builder func_205417_d(float downfall) { return this; }

        public Biome.Builder func_205412_a(int waterColor) { return this; }

        public Biome.Builder func_205413_b(int waterFogColor) { return this; }

        public Biome.Builder func_205418_a(String parent) { return this; }
    }
}
