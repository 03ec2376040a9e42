// Stand-in for Minecraft 1.15.2: a fluid with its level; 8 is a full source.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.tags.Tag;

/**
 * Vanilla's is an interface; here no falling flag is kept, only level.
 */
public class IFluidState {
    private final Fluid fluid;
    private final int level;

    IFluidState(Fluid fluid, int level) {
        this.fluid = fluid;
        this.level = level;
    }

    public Fluid func_206886_c() { return fluid; }

    public int func_206882_g() { return level; }

    public boolean func_206888_e() { return fluid == Fluids.field_204541_a; }

    public boolean func_206884_a(Tag<Fluid> tag) { return tag.func_199685_a_(fluid); }

    public BlockState func_206883_i() { return fluid.toBlockState(this); }

    @Override public String toString() { return fluid + "[" + level + "]"; }
}
