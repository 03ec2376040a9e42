// Stand-in for Minecraft 1.15.2: a carver with its config.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class ConfiguredCarver<C extends ProbabilityConfig> {
    private final WorldCarver<C> carver;
    private final C config;

    public ConfiguredCarver(WorldCarver<C> carver, C config) {
        this.carver = carver;
        this.config = config;
    }

    /** Carves the chunk with the config's probability. */
    public void carve(World world, Random rand, int cx, int cz, BitSet mask) {
        if (rand.nextFloat() < config.probability) carver.carve(world, rand, cx, cz, mask);
    }
}
