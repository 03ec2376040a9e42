// Stand-in for Minecraft 1.15.2: the common shapes.
package net.minecraft.util.math.shapes;

import java.util.Collections;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.<AxisAlignedBB>emptyList());
    private static final VoxelShape FULL = func_197873_a(new AxisAlignedBB(0, 0, 0, 1, 1, 1));

    public static VoxelShape func_197880_a() { return EMPTY; }

    public static VoxelShape func_197868_b() { return FULL; }

    /**
     * A box with no volume stays a box here, while Minecraft gives empty().
     */
    public static VoxelShape func_197873_a(AxisAlignedBB box) { return new VoxelShape(Collections.singletonList(box)); }
}
