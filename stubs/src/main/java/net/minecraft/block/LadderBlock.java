// Stand-in for Minecraft 1.15.2: a ladder, facing away from its wall.
package net.minecraft.block;

/**
 * Unlike Minecraft, no wall behind is checked.
 */
public class LadderBlock extends WaterloggedBlock {

    protected LadderBlock(Block.Properties properties) { super(properties); }
}
