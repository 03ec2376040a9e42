/*
 * Shared constants: the water_curse damage source, and the four horizontal directions in the order
 * north, south, west, east.
 */
package github.zljtt.underwaterbiome.Utils;

import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;

public class Reference
{
    public static final DamageSource WATER_CURSE = new DamageSource("water_curse").func_76348_h();
    public static final Direction[] DIRECTIONS = new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
}
