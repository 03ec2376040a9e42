// Stand-in for Minecraft 1.15.2: sand, with the colour of its dust.
package net.minecraft.block;

public class SandBlock extends FallingBlock {
    private final int dustColor;

    public SandBlock(int dustColor, Block.Properties properties) {
        super(properties);
        this.dustColor = dustColor;
    }

}
