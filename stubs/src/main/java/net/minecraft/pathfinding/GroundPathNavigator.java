// Stand-in for Minecraft 1.15.2: the navigator of walking mobs: it steers on the ground and in water.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entity, World world) { super(entity, world); }

    /**
     * Ignores lava and riding, unlike Minecraft, where either also allows steering.
     */
    @Override protected boolean func_75485_k() { return mob.field_70122_E || mob.func_70090_H(); }
}
