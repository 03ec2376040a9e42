package github.zljtt.underwaterbiome.Objects.Features.Configs;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A plant state and how many tries the feature makes to place it.
 */
public class PlantConfig implements IFeatureConfig
{
    public final BlockState plant;
    public final int time;

    public PlantConfig(BlockState plant, int time)
    {
        this.plant = plant;
        this.time = time;
    }

    /**
     * Reads the plant as the default state of the block named by "plant", and "time".
     */
    public static PlantConfig deserialize(Dynamic<?> dynamic)
    {
        // A missing "plant" gives the default state of "minecraft:air". A missing "time" gives 0,
        // meaning no tries.
        return new PlantConfig(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(dynamic.get("plant").asString("minecraft:air"))).func_176223_P(),
                dynamic.get("time").asInt(0));
    }
}
