// Stand-in for Minecraft 1.15.2: a ladder, facing away from its wall.
package net.minecraft.block;

public class LadderBlock extends WaterloggedBlock {
    public static final net.minecraft.state.DirectionProperty field_176382_a = field_185512_D;

    protected LadderBlock(Block.Properties properties) { super(properties); }
}
