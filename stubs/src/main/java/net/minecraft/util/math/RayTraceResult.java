// Stand-in for Minecraft 1.15.2: where a look or click hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    protected final Vec3d field_216348_a;

    protected RayTraceResult(Vec3d hitVec) { this.field_216348_a = hitVec; }

}
