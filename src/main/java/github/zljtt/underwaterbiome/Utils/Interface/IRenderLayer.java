package github.zljtt.underwaterbiome.Utils.Interface;

import net.minecraft.client.renderer.RenderType;

/**
 * A block drawn in its own render layer.
 */
public interface IRenderLayer
{
    /**
     * The RenderType this block is drawn in.
     */
    RenderType getRenderType();
}
