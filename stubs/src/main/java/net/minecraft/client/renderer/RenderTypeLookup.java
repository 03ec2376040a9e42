// Stand-in for Minecraft 1.15.2: the render layer each block was given.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    /** The layer set for the block, or null when none was set. */
    @Nullable
    public static synchronized RenderType getRenderLayer(Block block) { return LAYERS.get(block); }
}
