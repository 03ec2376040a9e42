// Stand-in for Minecraft 1.15.2: what picks the states of a tree's parts.
package net.minecraft.world.gen.blockstateprovider;

/**
 * Vanilla's declares an abstract state picker; this stub declares none.
 */
public abstract class BlockStateProvider {
}
