// Stand-in for Minecraft 1.15.2: how a block is drawn.
package net.minecraft.block;

/**
 * No LIQUID constant here, unlike Minecraft's enum.
 */
public enum BlockRenderType {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
