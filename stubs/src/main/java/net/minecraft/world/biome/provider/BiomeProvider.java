// Stand-in for Minecraft 1.15.2: what chooses the biome of each place, in noise coordinates (a quarter of block coordinates).
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
    public abstract Biome func_225526_b_(int x, int y, int z);
}
