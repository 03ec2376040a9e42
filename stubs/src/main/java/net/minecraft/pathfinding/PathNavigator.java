// Stand-in for Minecraft 1.15.2: a navigator that takes a straight path and steers the move controller to its end.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity mob;
    protected Path field_75514_c;
    protected double field_75511_d;
    protected int field_75510_g;
    protected float field_188561_o = 0.5F;
    protected boolean field_188562_p;

    public PathNavigator(MobEntity entity, World world) { this.mob = entity; }

    /**
     * Always true, with no pathfinding; the game returns false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) { return func_75484_a(new Path(new Vec3d(x, y, z)), speed); }

    public boolean func_75497_a(Entity entity, double speed) { return func_75484_a(new Path(entity.func_213303_ch()), speed); }

    public boolean func_75484_a(Path path, double speed) {
        field_75514_c = path;
        field_75511_d = speed;
        return path != null;
    }

    public boolean func_75500_f() { return field_75514_c == null || field_75514_c.func_75879_b(); }

    public void func_75499_g() { field_75514_c = null; }

    public void func_188554_j() { field_188562_p = false; }

    protected abstract boolean func_75485_k();

    protected void func_75508_h() {
        Vec3d p = field_75514_c.func_75878_a(mob);
        double dx = p.field_72450_a - mob.func_226277_ct_(), dz = p.field_72449_c - mob.func_226281_cx_();
        float w = mob.func_213311_cf();
        field_188561_o = w > 0.75F ? w / 2.0F : 0.75F - w / 2.0F;
        // No stuck check follows, unlike the game, which drops a path the mob stops advancing
        // along.
        if (dx * dx + dz * dz < field_188561_o * field_188561_o && Math.abs(p.field_72448_b - mob.func_226278_cu_()) < 1.0D) field_75514_c.func_75875_a();
    }

    public void func_75501_e() {
        ++field_75510_g;
        if (!func_75500_f() && func_75485_k()) func_75508_h();
        if (func_75500_f()) return;
        Vec3d p = field_75514_c.func_75878_a(mob);
        mob.func_70605_aq().func_75642_a(p.field_72450_a, p.field_72448_b, p.field_72449_c, field_75511_d);
    }
}
