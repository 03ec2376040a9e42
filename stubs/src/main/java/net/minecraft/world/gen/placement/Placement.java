// Stand-in for Minecraft 1.15.2: a placement, which picks the spots in a chunk (from its origin) where a feature is tried.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class Placement<DC extends IPlacementConfig> {
    /** count_top_solid: that many random spots on the ocean floor. */
    public static final Placement<FrequencyConfig> field_215016_b = new Placement<>((w, g, r, c, pos, out) -> {
        for (int i = 0; i < c.count; i++) out.add(onTop(w, r, pos, Heightmap.Type.OCEAN_FLOOR_WG));
    });
    /** nope: the chunk origin itself. */
    public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>((w, g, r, c, pos, out) -> out.add(pos));
    /** chance_top_solid_heightmap: one spot on the ocean floor in one chunk of chance. */
    public static final Placement<ChanceConfig> field_215025_k = new Placement<>((w, g, r, c, pos, out) -> {
        if (r.nextFloat() < 1.0F / c.chance) out.add(onTop(w, r, pos, Heightmap.Type.OCEAN_FLOOR_WG));
    });
    /** chance_heightmap_double: in one chunk of chance, a spot at a random height below twice the surface. */
    public static final Placement<ChanceConfig> field_215026_l = new Placement<>((w, g, r, c, pos, out) -> {
        if (r.nextFloat() >= 1.0F / c.chance) return;
        BlockPos top = onTop(w, r, pos, Heightmap.Type.MOTION_BLOCKING);
        if (top.func_177956_o() > 0) out.add(new BlockPos(top.func_177958_n(), r.nextInt(top.func_177956_o() * 2), top.func_177952_p()));
    });
    /** top_solid_heightmap: one spot on the ocean floor. */
    public static final Placement<NoPlacementConfig> field_215036_v = new Placement<>((w, g, r, c, pos, out) -> out.add(onTop(w, r, pos, Heightmap.Type.OCEAN_FLOOR_WG)));
    /** top_solid_heightmap_noise_biased: as many spots as the biome noise at the chunk gives (none where it's low). */
    public static final Placement<TopSolidWithNoiseConfig> field_215038_x = new Placement<>((w, g, r, c, pos, out) -> {
        double noise = Biome.field_180281_af.noiseAt(pos.func_177958_n() / c.noiseFactor, pos.func_177952_p() / c.noiseFactor);
        for (int i = (int) Math.ceil((noise + c.noiseOffset) * c.noiseToCountRatio); i > 0; i--) out.add(onTop(w, r, pos, c.heightmap));
    });
    /** carving_mask: each cell the carving step cut in the chunk, kept with the config's probability. */
    public static final Placement<CaveEdgeConfig> field_215039_y = new Placement<>((w, g, r, c, pos, out) -> {
        BitSet mask = g.carvingMask(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, c.step);
        // Offsets are added to pos, y included, so pos must be the chunk origin at y 0. Vanilla
        // uses the chunk's corner and the index's y as is.
        for (int i = mask.nextSetBit(0); i >= 0; i = mask.nextSetBit(i + 1))
            if (r.nextFloat() < c.probability) out.add(pos.func_177982_a(i & 15, i >> 8, i >> 4 & 15));
    });

    private final Finder<DC> finder;

    private Placement(Finder<DC> finder) { this.finder = finder; }

    public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }

    public List<BlockPos> positions(IWorld world, ChunkGenerator<?> generator, Random rand, DC config, BlockPos pos) {
        List<BlockPos> out = new ArrayList<>();
        finder.find(world, generator, rand, config, pos, out);
        return out;
    }

    private static BlockPos onTop(IWorld world, Random rand, BlockPos pos, Heightmap.Type type) {
        int x = pos.func_177958_n() + rand.nextInt(16);
        int z = pos.func_177952_p() + rand.nextInt(16);
        return new BlockPos(x, world.func_201676_a(type, x, z), z);
    }

    private interface Finder<DC> {
        void find(IWorld world, ChunkGenerator<?> generator, Random rand, DC config, BlockPos pos, List<BlockPos> out);
    }
}
