// Stand-in for Minecraft 1.15.2: the math helpers the code calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76133_a(float f) { return (float) Math.sqrt(f); }

    public static float func_76133_a(double d) { return (float) Math.sqrt(d); }

    /**
     * Exact here and in func_76134_b; Minecraft reads sine from a 65536-entry table, so its values
     * differ slightly.
     */
    public static float func_76126_a(float f) { return (float) Math.sin(f); }

    public static float func_76134_b(float f) { return (float) Math.cos(f); }

    public static int func_76128_c(double d) { return (int) Math.floor(d); }

    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }

    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static float func_76142_g(float angle) {
        float f = angle % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
