// Stand-in for Minecraft 1.15.2: a tile entity that runs every world tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
