// Stand-in for Minecraft 1.15.2: a smooth 2D noise in [-1, 1) (here value noise on a unit grid), fixed by its seed.
package net.minecraft.world.gen;

public class PerlinNoiseGenerator {
    private final long seed;

    /**
     * Vanilla's sums several simplex octaves built from a seeded random, while this is one layer
     * seeded by a bare long.
     */
    public PerlinNoiseGenerator(long seed) { this.seed = seed; }

    public double noiseAt(double x, double z) {
        int x0 = (int) Math.floor(x);
        int z0 = (int) Math.floor(z);
        double fx = smooth(x - x0);
        double fz = smooth(z - z0);
        double top = lerp(fx, corner(x0, z0), corner(x0 + 1, z0));
        double bottom = lerp(fx, corner(x0, z0 + 1), corner(x0 + 1, z0 + 1));
        return lerp(fz, top, bottom);
    }

    private static double smooth(double t) { return t * t * (3.0D - 2.0D * t); }

    private static double lerp(double t, double a, double b) { return a + t * (b - a); }

    private double corner(int x, int z) {
        long h = seed ^ x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL;
        h = (h ^ (h >>> 31)) * 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return (h & 0xFFFFFFL) / (double) 0x800000 - 1.0D;
    }
}
