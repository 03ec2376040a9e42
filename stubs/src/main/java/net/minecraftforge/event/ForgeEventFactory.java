// Stand-in for Forge: hooks the game asks before acting.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /** Whether the entity may change the world: the world's mobGriefing rule. */
    public static boolean getMobGriefingEvent(World world, Entity entity) { return world.mobGriefing; }
}
