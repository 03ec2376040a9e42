// Stand-in for Minecraft 1.15.2: the textures; it records each one bound.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation texture) { bound.add(texture); }

    /** The texture bound last, which draws use. */
    @Nullable
    public ResourceLocation current() { return bound.isEmpty() ? null : bound.get(bound.size() - 1); }
}
