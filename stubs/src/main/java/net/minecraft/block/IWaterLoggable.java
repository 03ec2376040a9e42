// Stand-in for Minecraft 1.15.2: a block that can hold a water source.
package net.minecraft.block;

public interface IWaterLoggable extends ILiquidContainer {
}
