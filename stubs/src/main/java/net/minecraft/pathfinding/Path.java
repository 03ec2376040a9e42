// Stand-in for Minecraft 1.15.2: a path: here a straight one, to the single point it leads to.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class Path {
    private final Vec3d target;
    private int index;

    public Path(Vec3d target) { this.target = target; }

    public void func_75875_a() { index++; }

    public boolean func_75879_b() { return index >= 1; }

    public int func_75874_d() { return 1; }

    public int func_75873_e() { return index; }

    public void func_75872_c(int index) { this.index = index; }

    public Vec3d func_75881_a(Entity entity, int index) { return target; }

    public Vec3d func_75878_a(Entity entity) { return target; }
}
