/*
 * Drives an EntityCreeperFish's swell state. The goal starts when the fish is already swelling or
 * its target is within 2 blocks (squared distance under 4), and on starting it clears the fish's
 * path. On each update it then sets the state to 1 while the remembered target stays within 5
 * blocks and in sight, or to -1 otherwise.
 */
package github.zljtt.underwaterbiome.Objects.Entity.Goals;

import github.zljtt.underwaterbiome.Objects.Entity.EntityCreeperFish;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

public class SwellGoal extends Goal {
    private final EntityCreeperFish fish;
    private LivingEntity target;

    public SwellGoal(EntityCreeperFish fish) {
        this.fish = fish;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }
    public boolean func_75250_a() {
        LivingEntity livingentity = this.fish.func_70638_az();
        return this.fish.getCreeperState() > 0 || livingentity != null && this.fish.func_70068_e(livingentity) < 4.0D;
    }
    public void func_75249_e() {
        this.fish.func_70661_as().func_75499_g();
        // The target is captured once here and never refreshed, so a new attack target is ignored
        // until the goal restarts.
        this.target = this.fish.func_70638_az();
    }
    public void func_75251_c() {
        this.target = null;
    }
    public void func_75246_d() {
        if (this.target == null) {
            this.fish.setCreeperState(-1);
        } else if (this.fish.func_70068_e(this.target) > 25.0D) {
            this.fish.setCreeperState(-1);
        } else if (!this.fish.func_70635_at().func_75522_a(this.target)) {
            this.fish.setCreeperState(-1);
        } else {
            this.fish.setCreeperState(1);
        }
    }
}
