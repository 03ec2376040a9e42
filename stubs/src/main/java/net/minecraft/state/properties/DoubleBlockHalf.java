// Stand-in for Minecraft 1.15.2: which half of a two-block plant.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum DoubleBlockHalf implements IStringSerializable {
    UPPER, LOWER;

    /**
     * toString stays upper case here; vanilla returns this lower-case name.
     */
    public String func_176610_l() { return name().toLowerCase(); }
}
