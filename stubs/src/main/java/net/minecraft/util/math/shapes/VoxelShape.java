// Stand-in for Minecraft 1.15.2: a block shape as a list of boxes inside the unit cube.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

    public boolean func_197766_b() { return boxes.isEmpty(); }

    /**
     * Unmodifiable here, while Minecraft builds a new ArrayList on each call.
     */
    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    /** Whether one box covers the whole face of the unit cube on this side. */
    public boolean coversFace(Direction side) {
        for (AxisAlignedBB b : boxes) {
            boolean full;
            switch (side.func_176740_k()) {
                case X: full = b.field_72338_b <= 0 && b.field_72337_e >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1; break;
                case Y: full = b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1; break;
                default: full = b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72338_b <= 0 && b.field_72337_e >= 1;
            }
            double edge = side == Direction.DOWN ? b.field_72338_b : side == Direction.UP ? 1 - b.field_72337_e
                    : side == Direction.NORTH ? b.field_72339_c : side == Direction.SOUTH ? 1 - b.field_72334_f
                    : side == Direction.WEST ? b.field_72340_a : 1 - b.field_72336_d;
            if (full && edge <= 0) return true;
        }
        return false;
    }
}
