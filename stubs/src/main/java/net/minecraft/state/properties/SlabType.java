// Stand-in for Minecraft 1.15.2: the slab halves.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
    TOP, BOTTOM, DOUBLE;

    /**
     * toString stays upper case here; vanilla returns this lower-case name.
     */
    public String func_176610_l() { return name().toLowerCase(); }
}
