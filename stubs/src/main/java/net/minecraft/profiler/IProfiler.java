// Stand-in for Minecraft 1.15.2: the section profiler; every pop needs its push.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class IProfiler {
    private final Deque<String> sections = new ArrayDeque<>();

    public void func_76320_a(String name) { sections.push(name); }

    public void func_76319_b() {
        // Throws here, where the vanilla profiler only logs this error.
        if (sections.isEmpty()) throw new IllegalStateException("Tried to pop one too many times! Mismatched push() and pop()?");
        sections.pop();
    }

    public int depth() { return sections.size(); }
}
