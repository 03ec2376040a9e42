// Stand-in for Minecraft 1.15.2: picks the mob's attack target and keeps it while it lives, stays in follow range and
// (when sight counts) is not out of sight too long. Creative players are never targets.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity mob;
    protected final boolean sight;
    protected LivingEntity target;
    protected int memory = 60;
    private int unseen;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.mob = mob;
        this.sight = checkSight;
    }

    @Override public boolean func_75253_b() {
        LivingEntity t = mob.func_70638_az() != null ? mob.func_70638_az() : target;
        if (!suitable(t, null, false)) return false;
        if (sight) {
            if (mob.func_70635_at().func_75522_a(t)) unseen = 0;
            else if (++unseen > memory) return false;
        }
        mob.func_70624_b(t);
        return true;
    }

    protected double range() { return mob.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    @Override public void func_75249_e() { unseen = 0; }

    @Override public void func_75251_c() {
        mob.func_70624_b(null);
        target = null;
    }

    protected boolean suitable(LivingEntity t, Predicate<LivingEntity> filter, boolean checkSight) {
        // Vanilla also rejects targets on the mob's own team; this stub has no team check.
        return t != null && t != mob && t.func_70089_S() && !(t instanceof PlayerEntity && ((PlayerEntity) t).func_184812_l_())
                && mob.func_70068_e(t) <= range() * range() && (filter == null || filter.test(t))
                && (!checkSight || !sight || mob.func_70635_at().func_75522_a(t));
    }
}
