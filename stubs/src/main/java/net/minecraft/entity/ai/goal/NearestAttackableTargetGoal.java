// Stand-in for Minecraft 1.15.2: now and then (1 in chance) targets the nearest entity of a class that passes the filter.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetClass;
    private final int chance;
    private final Predicate<LivingEntity> filter;
    private LivingEntity nearest;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) { this(mob, targetClass, 10, checkSight, false, null); }

    /**
     * nearbyOnly is ignored here; vanilla then only takes targets the mob can reach by a short
     * path.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int chance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> filter) {
        super(mob, checkSight);
        this.targetClass = targetClass;
        this.chance = chance;
        this.filter = filter;
        func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override public boolean func_75250_a() {
        if (chance > 0 && mob.func_70681_au().nextInt(chance) != 0) return false;
        double d = range();
        nearest = null;
        for (T t : mob.field_70170_p.func_175647_a(targetClass, mob.func_174813_aQ().func_72314_b(d, PlayerEntity.class.isAssignableFrom(targetClass) ? d : 4.0D, d), t -> suitable(t, filter, true)))
            if (nearest == null || mob.func_70068_e(t) < mob.func_70068_e(nearest)) nearest = t;
        return nearest != null;
    }

    @Override public void func_75249_e() {
        mob.func_70624_b(nearest);
        super.func_75249_e();
    }
}
