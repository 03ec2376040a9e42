// Stand-in for Minecraft 1.15.2: chases the attack target (a fresh path every 4 to 10 ticks) and hits it in reach,
// at most once in 20 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity attacker;
    private final double speed;
    private final boolean longMemory;
    private int attackTick;
    private int delay;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.attacker = creature;
        this.speed = speed;
        this.longMemory = useLongMemory;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override public boolean func_75250_a() {
        LivingEntity t = attacker.func_70638_az();
        return t != null && t.func_70089_S();
    }

    @Override public boolean func_75253_b() {
        LivingEntity t = attacker.func_70638_az();
        return t != null && t.func_70089_S() && !(t instanceof PlayerEntity && ((PlayerEntity) t).func_184812_l_()) && (longMemory || !attacker.func_70661_as().func_75500_f());
    }

    @Override public void func_75249_e() {
        attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed);
        delay = 0;
    }

    @Override public void func_75251_c() { attacker.func_70661_as().func_75499_g(); }

    @Override public void func_75246_d() {
        LivingEntity t = attacker.func_70638_az();
        if (t == null) return;
        attacker.lookAt(t.func_226277_ct_(), t.func_226278_cu_() + t.func_70047_e(), t.func_226281_cx_());
        if (--delay <= 0 && (longMemory || attacker.func_70635_at().func_75522_a(t))) {
            // Vanilla adds more delay for far targets or failed paths; here it is always 4 to 10
            // ticks.
            delay = 4 + attacker.func_70681_au().nextInt(7);
            attacker.func_70661_as().func_75497_a(t, speed);
        }
        attackTick = Math.max(attackTick - 1, 0);
        float w = attacker.func_213311_cf() * 2.0F;
        // Vanilla also swings the main hand before the hit; this stub only attacks.
        if (attackTick <= 0 && attacker.func_70068_e(t) <= w * w + t.func_213311_cf()) {
            attackTick = 20;
            attacker.func_70652_k(t);
        }
    }
}
