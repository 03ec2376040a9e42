// Stand-in for Minecraft 1.15.2: draws one kind of entity; here it only knows its texture and shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    public float field_76989_e;

    /**
     * The manager is not kept, unlike Minecraft.
     */
    protected EntityRenderer(EntityRendererManager manager) { }

    public abstract ResourceLocation func_110775_a(T entity);
}
