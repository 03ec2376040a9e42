// Stand-in for Minecraft 1.15.2: the six block faces.
package net.minecraft.util;

import java.util.Iterator;
import java.util.function.Predicate;

import com.google.common.collect.Iterators;

import net.minecraft.util.math.MathHelper;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private static final Direction[] BY_HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z, horizontalIndex;

    Direction(int x, int y, int z, int horizontalIndex) {
        this.x = x; this.y = y; this.z = z; this.horizontalIndex = horizontalIndex;
    }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /**
     * UP and DOWN give SOUTH here, and NORTH from func_176735_f, unlike Minecraft, which throws
     * IllegalStateException for both.
     */
    public Direction func_176746_e() { return func_176731_b(horizontalIndex + 1); }

    public Direction func_176735_f() { return func_176731_b(horizontalIndex + 3); }

    public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    public String func_176610_l() { return name().toLowerCase(); }

    public static Direction func_176731_b(int index) { return BY_HORIZONTAL[Math.abs(index % 4)]; }

    /** The horizontal direction an entity with this yaw looks at. */
    public static Direction func_176733_a(double yaw) { return func_176731_b(MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3); }

    public enum Axis implements Predicate<Direction> {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }

        public boolean test(Direction d) { return d != null && d.func_176740_k() == this; }
    }

    public enum Plane implements Predicate<Direction>, Iterable<Direction> {
        HORIZONTAL, VERTICAL;

        public boolean test(Direction d) { return d != null && d.func_176740_k().func_176722_c() == (this == HORIZONTAL); }

        /**
         * Goes in declaration order (NORTH, SOUTH, WEST, EAST), while Minecraft's HORIZONTAL goes
         * NORTH, EAST, SOUTH, WEST.
         */
        public Iterator<Direction> iterator() { return Iterators.filter(Iterators.forArray(Direction.values()), this::test); }
    }
}
