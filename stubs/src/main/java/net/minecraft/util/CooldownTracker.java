// Stand-in for Minecraft 1.15.2: a player's item cooldowns, counted in the player's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) { return ends.containsKey(item); }

    public void func_185144_a() {
        ticks++;
        ends.values().removeIf(end -> end <= ticks);
    }

    public void func_185145_a(Item item, int ticksIn) { ends.put(item, ticks + ticksIn); }
}
