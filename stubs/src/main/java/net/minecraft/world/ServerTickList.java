// Stand-in for Minecraft 1.15.2: the scheduled ticks of a world, run when they fall due.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;

public class ServerTickList<T> implements ITickList<T> {
    private final List<Entry<T>> entries = new ArrayList<>();
    private final World world;

    public ServerTickList(World world) { this.world = world; }

    public boolean func_205359_a(BlockPos pos, T target) {
        for (Entry<T> e : entries) if (e.pos.equals(pos) && e.target == target) return true;
        return false;
    }

    public void func_205360_a(BlockPos pos, T target, int delay) {
        if (!func_205359_a(pos, target)) entries.add(new Entry<>(pos.func_185334_h(), target, world.func_82737_E() + delay));
    }

    /** Runs every tick that is due. */
    public void tick(BiConsumer<BlockPos, T> action) {
        // This runs ticks in scheduling order with no cap, while Minecraft sorts by time and
        // priority and runs at most 65536 per tick.
        List<Entry<T>> due = new ArrayList<>();
        for (Iterator<Entry<T>> it = entries.iterator(); it.hasNext(); ) {
            Entry<T> e = it.next();
            if (e.time <= world.func_82737_E()) {
                due.add(e);
                it.remove();
            }
        }
        for (Entry<T> e : due) action.accept(e.pos, e.target);
    }

    private static class Entry<T> {
        final BlockPos pos;
        final T target;
        final long time;

        Entry(BlockPos pos, T target, long time) {
            this.pos = pos;
            this.target = target;
            this.time = time;
        }
    }
}
