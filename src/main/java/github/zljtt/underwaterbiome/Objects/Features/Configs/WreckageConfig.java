package github.zljtt.underwaterbiome.Objects.Features.Configs;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * How many debris blocks a wreck has, and the range its loot difficulty is rolled in.
 */
public class WreckageConfig implements IFeatureConfig
{
    public final int size;
    public final int minDifficulty;
    public final int maxDifficulty;

    public WreckageConfig(int size, int minDifficulty, int maxDifficulty)
    {
        this.size = size;
        this.minDifficulty = minDifficulty;
        this.maxDifficulty = maxDifficulty;
    }

    public static WreckageConfig deserialize(Dynamic<?> dynamic)
    {
        // Missing keys read as 0, which means no debris and difficulty 0. max_difficulty must not
        // be below min_difficulty, or the roll in the wreckage feature gets a bound of zero or
        // less and throws.
        return new WreckageConfig(dynamic.get("size").asInt(0), dynamic.get("min_difficulty").asInt(0), dynamic.get("max_difficulty").asInt(0));
    }
}
