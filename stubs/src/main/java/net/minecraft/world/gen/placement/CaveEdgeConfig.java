// Stand-in for Minecraft 1.15.2: the carving step whose cut cells are candidates, and the chance each is kept.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.GenerationStage;

public class CaveEdgeConfig implements IPlacementConfig {
    public final GenerationStage.Carving step;
    public final float probability;

    public CaveEdgeConfig(GenerationStage.Carving step, float probability) {
        this.step = step;
        this.probability = probability;
    }
}
