// Stand-in for Minecraft 1.15.2: what a block is made of, which decides whether it blocks movement, is solid or can be replaced.
package net.minecraft.block.material;

/**
 * This stub keeps only four flags. Vanilla materials also carry a map colour, flammability, a push
 * reaction and whether a tool is needed, none of which exist here.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, false, false, true);
    public static final Material field_151586_h = new Material(false, false, true, true);
    public static final Material field_151587_i = new Material(false, false, true, true);
    public static final Material field_203243_f = new Material(false, false, false, false);
    public static final Material field_204868_h = new Material(false, false, false, true);
    public static final Material field_151594_q = new Material(false, false, false, false);
    public static final Material field_151576_e = new Material(true, true, false, false);
    public static final Material field_151573_f = new Material(true, true, false, false);
    public static final Material field_151595_p = new Material(true, true, false, false);
    public static final Material field_151578_c = new Material(true, true, false, false);
    public static final Material field_151575_d = new Material(true, true, false, false);
    public static final Material field_151592_s = new Material(true, false, false, false);
    public static final Material field_151577_b = new Material(true, true, false, false);

    private final boolean blocksMovement;
    private final boolean opaque;
    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean blocksMovement, boolean opaque, boolean liquid, boolean replaceable) {
        this.blocksMovement = blocksMovement;
        this.opaque = opaque;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76230_c() { return blocksMovement; }

    public boolean func_76218_k() { return opaque; }

    public boolean func_76224_d() { return liquid; }

    public boolean func_76222_j() { return replaceable; }

}
