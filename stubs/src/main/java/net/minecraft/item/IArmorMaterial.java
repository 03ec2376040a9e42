// Stand-in for Minecraft 1.15.2: what armor is made of.
package net.minecraft.item;

public interface IArmorMaterial {
}
