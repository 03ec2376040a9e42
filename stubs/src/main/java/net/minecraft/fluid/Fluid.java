// Stand-in for Minecraft 1.15.2: a fluid (empty, water, lava) and its states by level.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.world.IWorldReader;

public class Fluid {
    private final String name;
    private final boolean source;
    private final int tickRate;
    private final IFluidState[] states = new IFluidState[9];
    Fluid still;

    Fluid(String name, boolean source, int tickRate) {
        this.name = name;
        this.source = source;
        this.tickRate = tickRate;
        for (int level = 0; level <= 8; level++) states[level] = new IFluidState(this, level);
    }

    public IFluidState func_207188_f() { return states[source ? 8 : 0]; }

    /** The source state of a still fluid. */
    public IFluidState func_207204_a(boolean falling) { return func_207188_f(); }

    /** A flowing state holding this amount (1 to 8). */
    public IFluidState func_207207_a(int level, boolean falling) { return states[Math.max(0, Math.min(8, level))]; }

    public int func_205569_a(IWorldReader world) { return tickRate; }

    /** The block state that shows this fluid state in the world. */
    public BlockState toBlockState(IFluidState state) {
        if (this == Fluids.field_204541_a) return Blocks.field_150350_a.func_176223_P();
        boolean lava = still == Fluids.field_204547_b || this == Fluids.field_204547_b;
        BlockState block = (lava ? Blocks.field_150353_l : Blocks.field_150355_j).func_176223_P();
        return block.func_206870_a(BlockStateProperties.field_208132_au, source ? 0 : 8 - state.func_206882_g());
    }

    @Override public String toString() { return name; }
}
