// Stand-in for Minecraft 1.15.2: now and then swims to a random water spot up to 10 blocks away.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RandomSwimmingGoal extends RandomWalkingGoal {
    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) { super(creature, speed, chance); }

    @Override protected boolean fits(World w, BlockPos p) { return w.func_204610_c(p).func_206884_a(FluidTags.field_206959_a); }
}
