// Stand-in for Minecraft 1.15.2: a readable world with heightmaps, sea level and biomes.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    int func_201676_a(Heightmap.Type type, int x, int z);

    int func_181545_F();

    boolean func_201670_d();

    Biome func_226691_t_(BlockPos pos);

}
