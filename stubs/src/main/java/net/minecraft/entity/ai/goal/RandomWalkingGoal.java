// Stand-in for Minecraft 1.15.2: now and then (1 in chance) walks to a random spot up to 10 blocks away where the mob
// can stand: free of collision, with something solid under it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity creature;
    private final double speed;
    private final int chance;
    private BlockPos spot;

    public RandomWalkingGoal(CreatureEntity creature, double speed) { this(creature, speed, 120); }

    public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
        this.creature = creature;
        this.speed = speed;
        this.chance = chance;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override public boolean func_75250_a() {
        Random r = creature.func_70681_au();
        // Vanilla also refuses once the mob has idled 100 ticks; here only the chance counts.
        if (r.nextInt(chance) != 0) return false;
        // Vanilla keeps the best-weighted of ten tries; this stub takes the first that fits.
        for (int i = 0; i < 10; i++) {
            spot = creature.func_180425_c().func_177982_a(r.nextInt(21) - 10, r.nextInt(15) - 7, r.nextInt(21) - 10);
            if (fits(creature.field_70170_p, spot)) return true;
        }
        return false;
    }

    protected boolean fits(World w, BlockPos p) {
        return w.func_180495_p(p).func_196952_d(w, p).func_197766_b() && !w.func_180495_p(p.func_177977_b()).func_196952_d(w, p.func_177977_b()).func_197766_b();
    }

    @Override public boolean func_75253_b() { return !creature.func_70661_as().func_75500_f(); }

    @Override public void func_75249_e() { creature.func_70661_as().func_75492_a(spot.func_177958_n() + 0.5D, spot.func_177956_o(), spot.func_177952_p() + 0.5D, speed); }

    @Override public void func_75251_c() { creature.func_70661_as().func_75499_g(); }
}
