// Stand-in for Minecraft 1.15.2: a one-in-chance per chunk.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
    public final int chance;

    public ChanceConfig(int chance) { this.chance = chance; }
}
