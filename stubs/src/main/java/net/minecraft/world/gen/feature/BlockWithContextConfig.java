// Stand-in for Minecraft 1.15.2: a single block, and the states that must be below, at and above its spot.
package net.minecraft.world.gen.feature;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;

public class BlockWithContextConfig implements IFeatureConfig {
    public final BlockState toPlace;
    public final List<BlockState> placeOn;
    public final List<BlockState> placeIn;
    public final List<BlockState> placeUnder;

    public BlockWithContextConfig(BlockState toPlace, BlockState[] placeOn, BlockState[] placeIn, BlockState[] placeUnder) {
        this.toPlace = toPlace;
        this.placeOn = Arrays.asList(placeOn);
        this.placeIn = Arrays.asList(placeIn);
        this.placeUnder = Arrays.asList(placeUnder);
    }
}
