// Stand-in for Minecraft 1.15.2: the vanilla fluids.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid("empty", false, 0);
    public static final Fluid field_204546_a = new Fluid("water", true, 5);
    public static final Fluid field_207212_b = new Fluid("flowing_water", false, 5);
    /**
     * Vanilla lava uses 10 in the Nether, not 30.
     */
    public static final Fluid field_204547_b = new Fluid("lava", true, 30);
    public static final Fluid field_207213_d = new Fluid("flowing_lava", false, 30);

    static {
        field_207212_b.still = field_204546_a;
        field_207213_d.still = field_204547_b;
    }
}
