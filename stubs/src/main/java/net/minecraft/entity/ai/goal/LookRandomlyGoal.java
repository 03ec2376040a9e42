// Stand-in for Minecraft 1.15.2: now and then stands and looks in a random direction for 1 to 2 seconds.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    private final MobEntity mob;
    private double angle;
    private int time;

    public LookRandomlyGoal(MobEntity mob) {
        this.mob = mob;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override public boolean func_75250_a() { return mob.func_70681_au().nextFloat() < 0.02F; }

    @Override public boolean func_75253_b() { return time >= 0; }

    @Override public void func_75249_e() {
        angle = Math.PI * 2.0D * mob.func_70681_au().nextDouble();
        time = 20 + mob.func_70681_au().nextInt(20);
    }

    @Override public void func_75246_d() {
        --time;
        mob.lookAt(mob.func_226277_ct_() + Math.cos(angle), mob.func_226278_cu_() + mob.func_70047_e(), mob.func_226281_cx_() + Math.sin(angle));
    }
}
