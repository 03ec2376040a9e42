// Stand-in for Minecraft 1.15.2: a pickaxe.
package net.minecraft.item;

public class PickaxeItem extends Item {
    /**
     * Takes no tier, damage or speed, unlike Minecraft's pickaxe.
     */
    public PickaxeItem(Item.Properties properties) { super(properties); }
}
