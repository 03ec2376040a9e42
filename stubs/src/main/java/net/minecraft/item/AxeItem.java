// Stand-in for Minecraft 1.15.2: an axe, which disables shields.
package net.minecraft.item;

/**
 * This extends Item directly, while Minecraft's extends ToolItem.
 */
public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) { super(properties); }
}
