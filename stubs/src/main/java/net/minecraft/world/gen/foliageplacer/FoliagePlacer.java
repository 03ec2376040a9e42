// Stand-in for Minecraft 1.15.2: what shapes a tree's leaves.
package net.minecraft.world.gen.foliageplacer;

public abstract class FoliagePlacer {
}
