// Stand-in for Forge: events about a world.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    private final IWorld world;

    public WorldEvent(IWorld world) { this.world = world; }

    public IWorld getWorld() { return world; }

    /** Fired when a new world makes its spawn; canceled when a listener has set the spawn itself. */
    @Cancelable
    public static class CreateSpawnPosition extends WorldEvent {
        public CreateSpawnPosition(IWorld world) { super(world); }
    }
}
