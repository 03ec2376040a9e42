// Stand-in for Minecraft 1.15.2: the kinds of spot a path may lead through.
package net.minecraft.pathfinding;

public enum PathNodeType {
    /**
     * Three of the vanilla enum's many kinds, so ordinals differ.
     */
    OPEN, WALKABLE, WATER
}
