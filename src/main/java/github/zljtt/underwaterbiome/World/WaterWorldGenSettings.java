package github.zljtt.underwaterbiome.World;

import net.minecraft.world.gen.OverworldGenSettings;

/**
 * The Water World's options: the biome size, 1 small, 2 middle, 3 large.
 */
public class WaterWorldGenSettings extends OverworldGenSettings
{
    private final int biomeSize;

    public WaterWorldGenSettings(int biomeSize)
    {
        // Nothing checks the range; the provider shifts 8 left by this value.
        this.biomeSize = biomeSize;
    }

    public int getBiomeSize()
    {
        return biomeSize;
    }
}
