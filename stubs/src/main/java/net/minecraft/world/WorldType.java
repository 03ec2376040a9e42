// Stand-in for Minecraft 1.15.2: a world type, kept in a list by name, with Forge's hooks for its chunk generator and options screen.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

public class WorldType {
    private static final List<WorldType> TYPES = new ArrayList<>();
    public static final WorldType field_77137_b = new WorldType("default");
    private final String name;

    public WorldType(String name) {
        this.name = name;
        TYPES.add(this);
    }

    public String func_211888_a() { return name; }

    /** The first type registered under this name, as vanilla's lookup does. */
    @Nullable
    public static WorldType func_77130_a(String name) {
        for (WorldType type : TYPES) if (type.name.equalsIgnoreCase(name)) return type;
        return null;
    }

    public ChunkGenerator<?> createChunkGenerator(World world) {
        // Forge asks the world's dimension for its generator; this stub always gives an ocean-only
        // overworld generator.
        return new OverworldChunkGenerator(world, new SingleBiomeProvider(Biomes.field_76771_b), new OverworldGenSettings());
    }

    public boolean hasCustomOptions() { return false; }

    public void onCustomizeButton(Minecraft mc, CreateWorldScreen gui) { }
}
