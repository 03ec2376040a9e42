/*
 * World type "waterworld". Its generator is the overworld chunk generator driven by
 * BiomeProviderWaterWorld. Both read the static setting, so the biome size stored last by the
 * customize screen applies to each world built afterwards.
 */
package github.zljtt.underwaterbiome.World;

import github.zljtt.underwaterbiome.Gui.GuiCreateWorld;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;

/**
 * A world of the mod's ocean biomes only, customized on GuiCreateWorld.
 */
public class WorldTypeWaterWorld extends WorldType
{
    /**
     * The options the customize screen stored last; middle-sized biomes until then.
     */
    public static WaterWorldGenSettings setting = new WaterWorldGenSettings(2);

    public WorldTypeWaterWorld()
    {
        super("waterworld");
    }

    @Override
    public ChunkGenerator<?> createChunkGenerator(World world)
    {
        // The world seed feeds the biome provider, so the same seed and biome size give the same
        // biome layout. setting is read at the moment the generator is built.
        return new OverworldChunkGenerator(world, new BiomeProviderWaterWorld(world.func_72905_C(), setting.getBiomeSize()), setting);
    }

    @Override
    public boolean hasCustomOptions()
    {
        return true;
    }

    @Override
    public void onCustomizeButton(Minecraft mc, CreateWorldScreen gui)
    {
        // The customize screen gets the create-world screen to return to and an empty compound.
        mc.func_147108_a(new GuiCreateWorld(gui, new CompoundNBT()));
    }
}
