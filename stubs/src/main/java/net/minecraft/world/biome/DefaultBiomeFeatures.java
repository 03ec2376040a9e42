// Stand-in for Minecraft 1.15.2: the shared vanilla feature sets that biomes add.
package net.minecraft.world.biome;

import com.google.common.collect.Lists;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;

public class DefaultBiomeFeatures {
    // Dungeons, stone variants and ores: their blocks aren't in the stand-in and nothing reads them, so these add nothing.
    public static void func_222335_f(Biome biome) { }

    public static void func_222326_g(Biome biome) { }

    public static void func_222288_h(Biome biome) { }

    /** Sediment disks: sand and gravel replacing dirt around spots on the floor. */
    public static void func_222282_l(Biome biome) {
        // Vanilla adds a clay disk too, and its disks replace grass blocks as well.
        addDisk(biome, Blocks.field_150354_m, 7, 3);
        addDisk(biome, Blocks.field_150351_n, 6, 1);
    }

    private static void addDisk(Biome biome, Block block, int radius, int count) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202285_ae
                .func_225566_b_(new SphereReplaceConfig(block.func_176223_P(), radius, 2, Lists.newArrayList(Blocks.field_150346_d.func_176223_P())))
                .func_227228_a_(Placement.field_215016_b.func_227446_a_(new FrequencyConfig(count))));
    }
}
