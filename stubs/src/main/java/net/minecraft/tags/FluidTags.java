// Stand-in for Minecraft 1.15.2: the fluid tags.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
    /**
     * Fixed contents here; vanilla fills tags from data packs.
     */
    public static final Tag<Fluid> field_206959_a = new Tag<>(new ResourceLocation("water"), Fluids.field_204546_a, Fluids.field_207212_b);
}
