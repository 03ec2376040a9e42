// Stand-in for Minecraft 1.15.2: an ocean ruin's kind and its chances of being large and of coming in a cluster.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class OceanRuinConfig implements IFeatureConfig {
    public final OceanRuinStructure.Type type;
    public final float largeProbability;
    public final float clusterProbability;

    public OceanRuinConfig(OceanRuinStructure.Type type, float largeProbability, float clusterProbability) {
        this.type = type;
        this.largeProbability = largeProbability;
        this.clusterProbability = clusterProbability;
    }
}
