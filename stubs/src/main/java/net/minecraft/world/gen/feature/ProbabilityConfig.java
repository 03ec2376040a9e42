// Stand-in for Minecraft 1.15.2: a chance per chunk, for carvers.
package net.minecraft.world.gen.feature;

public class ProbabilityConfig implements IFeatureConfig {
    public final float probability;

    public ProbabilityConfig(float probability) { this.probability = probability; }
}
