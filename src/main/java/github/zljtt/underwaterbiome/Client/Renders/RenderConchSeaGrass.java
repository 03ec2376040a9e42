/*
 * Renders every sea grass conch with ModelConchSeaGrass and one fixed texture, whatever the
 * entity's state.
 */
package github.zljtt.underwaterbiome.Client.Renders;

import github.zljtt.underwaterbiome.Client.Models.ModelConchSeaGrass;
import github.zljtt.underwaterbiome.Objects.Entity.EntityConchSeaGrass;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderConchSeaGrass extends MobRenderer<EntityConchSeaGrass, ModelConchSeaGrass>
{
    /**
     * Resolves to textures/entity/conch_sea_grass.png inside the underwaterbiome assets.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("underwaterbiome", "textures/entity/conch_sea_grass.png");

    public RenderConchSeaGrass(EntityRendererManager manager)
    {
        // 0.3F sets the radius of the round shadow drawn under the mob.
        super(manager, new ModelConchSeaGrass(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityConchSeaGrass entity)
    {
        return TEXTURE;
    }
}
