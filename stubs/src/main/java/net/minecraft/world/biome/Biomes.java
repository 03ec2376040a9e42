// Stand-in for Minecraft 1.15.2: the vanilla biomes the mod names, registered under minecraft:.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
    public static final Biome field_76771_b = register("ocean", new Biome(new Biome.Builder()
            .func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_150346_d.func_176223_P(),
                    Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P()))
            .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN).func_205421_a(-1.0F).func_205420_b(0.1F)
            .func_205414_c(0.5F).func_205417_d(0.5F).func_205412_a(4159204).func_205413_b(329011).func_205418_a(null)) {
        {
            // Vanilla's ocean also gets carvers, structures, lakes, ores, kelp and spawns; this
            // one gets only the sediment disks and seagrass.
            DefaultBiomeFeatures.func_222282_l(this);
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_203234_at.func_225566_b_(new SeaGrassConfig(48, 0.3D))
                    .func_227228_a_(Placement.field_215036_v.func_227446_a_(IPlacementConfig.field_202468_e)));
        }
    });

    private static Biome register(String name, Biome biome) {
        biome.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
