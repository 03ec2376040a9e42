/*
 * Renders every conch mob with ModelConch and one fixed texture, whatever the entity's state.
 */
package github.zljtt.underwaterbiome.Client.Renders;

import github.zljtt.underwaterbiome.Client.Models.ModelConch;
import github.zljtt.underwaterbiome.Objects.Entity.EntityConch;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderConch extends MobRenderer<EntityConch, ModelConch>
{
    /**
     * Resolves to textures/entity/conch.png inside the underwaterbiome assets.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("underwaterbiome", "textures/entity/conch.png");

    public RenderConch(EntityRendererManager manager)
    {
        // 0.3F sets the radius of the round shadow drawn under the mob.
        super(manager, new ModelConch(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityConch entity)
    {
        return TEXTURE;
    }
}
