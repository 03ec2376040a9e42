// Stand-in for Minecraft 1.15.2: a chunk generator. Each column gets stone up to a floor set by its biome's depth and
// scale, the biome's surface and water to sea level; the biome's carvers cut the chunk; decorating runs the biome's
// features stage by stage.
package net.minecraft.world.gen;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public abstract class ChunkGenerator<C extends GenerationSettings> {
    protected final long field_222541_b;
    protected final BiomeProvider field_222542_c;
    protected final C field_222543_d;
    private final PerlinNoiseGenerator floorNoise;
    private final Map<Long, BitSet[]> carvingMasks = new HashMap<>();
    private final Set<Long> decorated = new HashSet<>();

    public ChunkGenerator(IWorld world, BiomeProvider provider, C settings) {
        this.field_222541_b = world.func_72905_C();
        this.field_222542_c = provider;
        this.field_222543_d = settings;
        this.floorNoise = new PerlinNoiseGenerator(field_222541_b);
    }

    public BiomeProvider func_202090_b() { return field_222542_c; }

    public int func_222530_f() { return 63; }

    private Biome biomeAt(int x, int z) { return field_222542_c.func_225526_b_(x >> 2, func_222530_f() >> 2, z >> 2); }

    private static long key(int cx, int cz) { return ((long) cx << 32) ^ (cz & 0xffffffffL); }

    /** The cells of a chunk that a carving step cut, as bits (y << 8 | z << 4 | x). */
    public BitSet carvingMask(int cx, int cz, GenerationStage.Carving stage) {
        return carvingMasks.computeIfAbsent(key(cx, cz), k -> new BitSet[]{new BitSet(), new BitSet()})[stage.ordinal()];
    }

    public void generateTerrain(World world, int cx, int cz) {
        int sea = func_222530_f();
        BlockState stone = Blocks.field_150348_b.func_176223_P();
        BlockState water = Blocks.field_150355_j.func_176223_P();
        for (int x = cx * 16; x < cx * 16 + 16; x++) {
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
                // Depth and scale are averaged over the neighbourhood so floors slope between biomes.
                float depth = 0.0F;
                float scale = 0.0F;
                for (int dx = -8; dx <= 8; dx += 8) {
                    for (int dz = -8; dz <= 8; dz += 8) {
                        Biome b = biomeAt(x + dx, z + dz);
                        depth += b.func_185355_j() / 9.0F;
                        scale += b.func_185360_m() / 9.0F;
                    }
                }
                // Vanilla leaves terrain shape to its noise generators; here every generator
                // shares this one heightfield, so there are no overhangs.
                int floor = (int) Math.round(sea + depth * 17.0F + floorNoise.noiseAt(x / 32.0D, z / 32.0D) * scale * 20.0F);
                floor = Math.max(4, Math.min(250, floor));
                for (int y = 0; y < Math.max(floor + 1, sea); y++) world.func_180501_a(new BlockPos(x, y, z), y <= floor ? stone : water, 2);
                biomeAt(x, z).buildSurface(world, x, z, floor, sea);
            }
        }
        Biome biome = biomeAt(cx * 16 + 8, cz * 16 + 8);
        Random rand = new Random(field_222541_b ^ cx * 341873128712L ^ cz * 132897987541L);
        for (GenerationStage.Carving stage : GenerationStage.Carving.values())
            for (ConfiguredCarver<?> carver : biome.func_203603_a(stage)) carver.carve(world, rand, cx, cz, carvingMask(cx, cz, stage));
    }

    /** Decorates a chunk once: its biome's features, stage by stage, without neighbour updates (as generation does). */
    public void decorate(World world, int cx, int cz) {
        if (!decorated.add(key(cx, cz))) return;
        BlockPos origin = new BlockPos(cx * 16, 0, cz * 16);
        Biome biome = biomeAt(cx * 16 + 8, cz * 16 + 8);
        boolean was = world.generating;
        world.generating = true;
        try {
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
                List<ConfiguredFeature<?, ?>> features = biome.func_203607_a(stage);
                for (int i = 0; i < features.size(); i++) {
                    // Vanilla seeds each feature from its decoration seed, index and stage, so
                    // placements here differ from vanilla's for one world seed.
                    Random rand = new Random(field_222541_b ^ cx * 341873128712L ^ cz * 132897987541L ^ (i + 1) * 0x5DEECE66DL ^ stage.ordinal() * 0x9E3779B9L);
                    features.get(i).func_222734_a(world, this, rand, origin);
                }
            }
        } finally {
            world.generating = was;
        }
    }
}
