// Stand-in for Minecraft 1.15.2: turns a mob toward the spot it was sent to and sets its speed; jumps up to it or a wall.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
    protected final MobEntity mob;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) { this.mob = mob; }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        if (field_188491_h != Action.JUMPING) field_188491_h = Action.MOVE_TO;
    }

    public void func_75641_c() {
        float speed = (float) (field_75645_e * mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        if (field_188491_h == Action.MOVE_TO) {
            field_188491_h = Action.WAIT;
            double dx = field_75646_b - mob.func_226277_ct_(), dy = field_75647_c - mob.func_226278_cu_(), dz = field_75644_d - mob.func_226281_cx_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                mob.func_191989_p(0.0F);
                return;
            }
            mob.field_70177_z = func_75639_a(mob.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * 180.0D / Math.PI) - 90.0F, 90.0F);
            mob.func_70659_e(speed);
            // Unlike Minecraft, any sideways collision makes the mob jump here; Minecraft instead
            // jumps when the block at the mob's position has a collision top above its feet and is
            // no door or fence, and it jumps through the jump controller.
            if (dy > mob.field_70138_W && dx * dx + dz * dz < Math.max(1.0F, mob.func_213311_cf()) || mob.field_70123_F) {
                mob.func_70637_d(true);
                field_188491_h = Action.JUMPING;
            }
        } else if (field_188491_h == Action.JUMPING) {
            mob.func_70659_e(speed);
            if (mob.field_70122_E) field_188491_h = Action.WAIT;
        } else {
            mob.func_191989_p(0.0F);
        }
    }

    protected float func_75639_a(float from, float to, float maxStep) {
        float f = from + MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -maxStep, maxStep);
        return f < 0.0F ? f + 360.0F : f > 360.0F ? f - 360.0F : f;
    }

    public enum Action { WAIT, MOVE_TO, STRAFE, JUMPING }
}
