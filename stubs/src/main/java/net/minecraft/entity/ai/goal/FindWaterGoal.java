// Stand-in for Minecraft 1.15.2: a creature stranded on the ground heads for water within 2 blocks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;

public class FindWaterGoal extends Goal {
    private final CreatureEntity creature;

    public FindWaterGoal(CreatureEntity creature) { this.creature = creature; }

    @Override public boolean func_75250_a() { return creature.field_70122_E && !water(creature.func_180425_c()); }

    @Override public void func_75249_e() {
        for (int dy = -2; dy <= 0; dy++) for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) {
            BlockPos p = creature.func_180425_c().func_177982_a(dx, dy, dz);
            if (water(p)) {
                creature.func_70605_aq().func_75642_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), 1.0D);
                return;
            }
        }
    }

    private boolean water(BlockPos p) { return creature.field_70170_p.func_204610_c(p).func_206884_a(FluidTags.field_206959_a); }
}
