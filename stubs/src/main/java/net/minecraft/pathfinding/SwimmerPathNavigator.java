// Stand-in for Minecraft 1.15.2: the navigator of swimming mobs: it steers only in water.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entity, World world) { super(entity, world); }

    @Override protected boolean func_75485_k() { return mob.func_70090_H(); }
}
