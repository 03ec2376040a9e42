// Stand-in for Minecraft 1.15.2: a shield.
package net.minecraft.item;

public class ShieldItem extends Item {
    /**
     * Adds no blocking use, unlike Minecraft's shield.
     */
    public ShieldItem(Item.Properties properties) { super(properties); }
}
