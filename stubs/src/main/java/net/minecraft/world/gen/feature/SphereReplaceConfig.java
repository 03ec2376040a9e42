// Stand-in for Minecraft 1.15.2: a disk: the state laid, its radius and half-height, and the blocks it may replace.
package net.minecraft.world.gen.feature;

import java.util.List;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SphereReplaceConfig implements IFeatureConfig {
    public final BlockState field_214693_a;
    public final int field_202432_b;
    public final int field_202433_c;
    public final List<BlockState> field_202434_d;

    public SphereReplaceConfig(BlockState state, int radius, int ySize, List<BlockState> targets) {
        this.field_214693_a = state;
        this.field_202432_b = radius;
        this.field_202433_c = ySize;
        this.field_202434_d = targets;
    }

    /** States are read as the default state of the block named by "Name". */
    public static SphereReplaceConfig func_214691_a(Dynamic<?> dynamic) {
        return new SphereReplaceConfig(state(dynamic.get("state")), dynamic.get("radius").asInt(0), dynamic.get("y_size").asInt(0),
                dynamic.get("targets").asList(SphereReplaceConfig::state));
    }

    private static BlockState state(Dynamic<?> dynamic) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(dynamic.get("Name").asString("minecraft:air"))).func_176223_P();
    }
}
