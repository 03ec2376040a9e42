// Stand-in for Minecraft 1.15.2: targets whatever last hurt the mob, and may call mobs of its own class to join in.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] excluded;
    private Class<?>[] notCalled;
    private int timerOld;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
        super(creature, true);
        this.excluded = excluded;
        func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override public boolean func_75250_a() {
        LivingEntity by = mob.func_70643_av();
        if (by == null || mob.func_142015_aE() == timerOld) return false;
        for (Class<?> c : excluded) if (c.isAssignableFrom(by.getClass())) return false;
        return suitable(by, null, true);
    }

    /** The mob calls others of its own class for help, except those of these classes. */
    public HurtByTargetGoal func_220794_a(Class<?>... notCalled) {
        this.notCalled = notCalled;
        return this;
    }

    @Override public void func_75249_e() {
        target = mob.func_70643_av();
        mob.func_70624_b(target);
        timerOld = mob.func_142015_aE();
        memory = 300;
        if (notCalled != null)
            for (MobEntity m : mob.field_70170_p.func_217357_a(mob.getClass(), mob.func_174813_aQ().func_72314_b(range(), 10.0D, range())))
                if (m != mob && m.func_70638_az() == null && !Arrays.asList(notCalled).contains(m.getClass())) m.func_70624_b(target);
        super.func_75249_e();
    }
}
