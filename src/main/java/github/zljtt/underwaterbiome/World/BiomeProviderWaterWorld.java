package github.zljtt.underwaterbiome.World;

import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Objects.Biomes.BiomeOceanBase;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * Gives each square region one of the mod's biomes, picked by weight from the seed. Regions are 64, 128 or 256 blocks
 * wide for biome size 1, 2 or 3.
 */
public class BiomeProviderWaterWorld extends BiomeProvider
{
    private final long seed;
    /** Region width in noise cells, which are four blocks wide. */
    private final int regionSize;
    private final int totalWeight;

    public BiomeProviderWaterWorld(long seed, int biomeSize)
    {
        this.seed = seed;
        // Sizes 1, 2 and 3 give 16, 32 and 64 cells, i.e. 64, 128 and 256 blocks.
        this.regionSize = 8 << biomeSize;
        int total = 0;
        for (BiomeOceanBase biome : BiomeInit.BIOMES)
        {
            total += biome.getWeight();
        }
        // The total must be above zero; an empty BIOMES list makes nextInt throw.
        this.totalWeight = total;
    }

    @Override
    public Biome func_225526_b_(int x, int y, int z)
    {
        // floorDiv puts x = -1 in region -1, not region 0, so no region straddles the origin.
        long regionX = Math.floorDiv(x, regionSize);
        long regionZ = Math.floorDiv(z, regionSize);
        // Each region's roll depends only on the seed and its coordinates, so it repeats on every
        // call.
        int roll = new Random(seed ^ regionX * 341873128712L ^ regionZ * 132897987541L).nextInt(totalWeight);
        int i = 0;
        // Subtracting weights in list order. E.g. with weights 3 and 1, rolls 0 to 2 pick the
        // first biome and 3 the second.
        while (roll >= BiomeInit.BIOMES.get(i).getWeight())
        {
            roll -= BiomeInit.BIOMES.get(i++).getWeight();
        }
        return BiomeInit.BIOMES.get(i);
    }
}
