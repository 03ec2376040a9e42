// Stand-in for Minecraft 1.15.2: now and then looks at its target, or the nearest entity of a class, for 2 to 4 seconds.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    private final MobEntity mob;
    private final Class<? extends LivingEntity> watched;
    private final float distance;
    private LivingEntity seen;
    private int time;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
        this.mob = mob;
        this.watched = watched;
        this.distance = distance;
        func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override public boolean func_75250_a() {
        if (mob.func_70681_au().nextFloat() >= 0.02F) return false;
        seen = mob.func_70638_az();
        if (seen == null)
            for (LivingEntity e : mob.field_70170_p.func_175647_a(watched, mob.func_174813_aQ().func_72314_b(distance, 3.0D, distance), e -> e != mob))
                if (seen == null || mob.func_70068_e(e) < mob.func_70068_e(seen)) seen = e;
        time = 40 + mob.func_70681_au().nextInt(40);
        return seen != null;
    }

    @Override public boolean func_75253_b() { return seen.func_70089_S() && mob.func_70068_e(seen) <= distance * distance && time > 0; }

    @Override public void func_75246_d() {
        // Unlike Minecraft, which hands this spot to the look controller so the head turns a
        // limited step each tick, the head turns all the way at once.
        mob.lookAt(seen.func_226277_ct_(), seen.func_226278_cu_() + seen.func_70047_e(), seen.func_226281_cx_());
        --time;
    }
}
