// Stand-in for Minecraft 1.15.2: any saved tag.
package net.minecraft.nbt;

public interface INBT {
}
