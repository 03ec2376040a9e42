// Stand-in for Minecraft 1.15.2: a sound, by name (nothing plays sounds here).
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

}
