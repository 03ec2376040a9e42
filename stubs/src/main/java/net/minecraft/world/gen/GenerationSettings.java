// Stand-in for Minecraft 1.15.2: the settings a chunk generator is made with.
package net.minecraft.world.gen;

/**
 * Vanilla's holds structure spacings; this stub holds none.
 */
public class GenerationSettings {
}
