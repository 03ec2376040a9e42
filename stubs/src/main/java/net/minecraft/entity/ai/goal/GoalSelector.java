// Stand-in for Minecraft 1.15.2: runs a mob's goals each tick: a goal starts when it should and each of its flags is
// free or held by a goal it outranks (lower priority number), which then stops.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> flagGoals = new EnumMap<>(Goal.Flag.class);

    /**
     * A goal added twice runs as two entries here; vanilla keeps goals in a set and ignores the
     * repeat.
     */
    public void func_75776_a(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    public void func_75774_a() {
        for (Entry e : goals) if (e.running && !e.goal.func_75253_b()) e.stop();
        for (Entry e : goals) {
            if (e.running || !flagsFree(e) || !e.goal.func_75250_a()) continue;
            for (Goal.Flag f : e.goal.func_220685_i()) {
                Entry old = flagGoals.put(f, e);
                if (old != null && old.running) old.stop();
            }
            e.running = true;
            e.goal.func_75249_e();
        }
        for (Entry e : goals) if (e.running) e.goal.func_75246_d();
    }

    private boolean flagsFree(Entry e) {
        for (Goal.Flag f : e.goal.func_220685_i()) {
            Entry holder = flagGoals.get(f);
            if (holder != null && holder.running && !(holder.goal.func_75252_g() && e.priority < holder.priority)) return false;
        }
        return true;
    }

    /** Host view: the goals added (running ones only when asked), in order. */
    public List<Goal> getGoals(boolean runningOnly) {
        List<Goal> out = new ArrayList<>();
        for (Entry e : goals) if (e.running || !runningOnly) out.add(e.goal);
        return out;
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.func_75251_c();
        }
    }
}
