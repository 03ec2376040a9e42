// Stand-in for Minecraft 1.15.2: a carver; each cuts one winding tunnel of water (canyons taller) through the solid
// blocks of a chunk, within that chunk.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class WorldCarver<C extends ProbabilityConfig> {
    public static final WorldCarver<ProbabilityConfig> field_222709_a = new WorldCarver<>(1.0D);
    public static final WorldCarver<ProbabilityConfig> field_222712_d = new WorldCarver<>(3.0D);
    public static final WorldCarver<ProbabilityConfig> field_222713_e = new WorldCarver<>(1.0D);
    private final double heightScale;

    private WorldCarver(double heightScale) { this.heightScale = heightScale; }

    /** Cuts the tunnel, marking each cut cell (y << 8 | z << 4 | x) in the mask. */
    public void carve(World world, Random rand, int cx, int cz, BitSet mask) {
        double x = rand.nextInt(16);
        double y = 8 + rand.nextInt(24);
        double z = rand.nextInt(16);
        double yaw = rand.nextDouble() * Math.PI * 2.0D;
        double pitch = (rand.nextDouble() - 0.5D) * 0.5D;
        for (int step = 24 + rand.nextInt(24); step > 0; step--) {
            double r = 2.0D + rand.nextDouble() * 1.5D;
            double ry = r * heightScale;
            for (int bx = (int) Math.floor(x - r); bx <= x + r; bx++) {
                for (int bz = (int) Math.floor(z - r); bz <= z + r; bz++) {
                    for (int by = (int) Math.floor(y - ry); by <= y + ry; by++) {
                        double dx = (bx + 0.5D - x) / r, dy = (by + 0.5D - y) / ry, dz = (bz + 0.5D - z) / r;
                        if (bx < 0 || bx > 15 || bz < 0 || bz > 15 || by < 1 || by > 250 || dx * dx + dy * dy + dz * dz > 1.0D) continue;
                        BlockPos pos = new BlockPos(cx * 16 + bx, by, cz * 16 + bz);
                        if (!world.func_180495_p(pos).func_185904_a().func_76230_c()) continue;
                        // Vanilla's cave carvers cut air and reach in from neighbouring chunks;
                        // these fill every cut with water and stay in one chunk.
                        world.func_180501_a(pos, Blocks.field_150355_j.func_176223_P(), 2);
                        mask.set(by << 8 | bz << 4 | bx);
                    }
                }
            }
            x += Math.cos(yaw) * Math.cos(pitch);
            y += Math.sin(pitch);
            z += Math.sin(yaw) * Math.cos(pitch);
            // It turns back at the chunk's sides and near the bottom, so it stays in the chunk.
            if (x < 1.0D || x > 14.0D) yaw = Math.PI - yaw;
            if (z < 1.0D || z > 14.0D) yaw = -yaw;
            yaw += (rand.nextDouble() - 0.5D) * 0.5D;
            pitch = y < 6.0D ? Math.abs(pitch) : pitch * 0.7D + (rand.nextDouble() - 0.5D) * 0.3D;
        }
    }
}
