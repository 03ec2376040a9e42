/*
 * Builds the mod's ten ocean biomes as static fields, each named and appended to BIOMES by add,
 * and registers the whole list on the biome registry event. Field initialisers run in source
 * order, so the list order is the declaration order, and all ten exist before the event reads the
 * list.
 */
package github.zljtt.underwaterbiome.Inits;

import github.zljtt.underwaterbiome.Objects.Biomes.*;
import github.zljtt.underwaterbiome.Utils.Enum.Difficulty;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BiomeInit
{
    /**
     * Every biome of the mod, in the order the Water World weighs them.
     */
    public static final List<BiomeOceanBase> BIOMES = new ArrayList<>();

    /**
     * Every biome gets null and 10 as its fourth and fifth arguments; difficulty rises from three
     * EASY through four NORMAL to three DIFFICULT.
     */
    public static final BiomeOceanBase CORAL_REEF = add("coral_reef", new BiomeCoralReef(-1.0F, 0.1F, 0x3FD4E0, null, 10, Difficulty.EASY));
    public static final BiomeOceanBase CORAL_TREE = add("coral_tree", new BiomeCoralTree(-1.2F, 0.2F, 0x45ADF2, null, 10, Difficulty.EASY));
    public static final BiomeOceanBase NORMAL_KELP = add("normal_kelp", new BiomeNormalKelp(-1.3F, 0.1F, 0x3F76E4, null, 10, Difficulty.EASY));
    public static final BiomeOceanBase LIGHTING_KELP = add("lighting_kelp", new BiomeLightingKelp(-1.5F, 0.1F, 0x4DE3C4, null, 10, Difficulty.NORMAL));
    public static final BiomeOceanBase MANGRAVE_FOREST = add("mangrave_forest", new BiomeMangrove(-1.1F, 0.2F, 0x3D8C6E, null, 10, Difficulty.NORMAL));
    public static final BiomeOceanBase FLOATINGLAND = add("floatingland", new BiomeFloatingland(-1.7F, 0.3F, 0x5A9BE0, null, 10, Difficulty.NORMAL));
    public static final BiomeOceanBase ELEMENTAL_LAND = add("elemental_land", new BiomeElementalLand(-1.6F, 0.2F, 0x6FD16A, null, 10, Difficulty.NORMAL));
    public static final BiomeOceanBase BROKEN_CANYON = add("broken_canyon", new BiomeBrokenCanyon(-1.9F, 0.3F, 0x2B4F8C, null, 10, Difficulty.DIFFICULT));
    public static final BiomeOceanBase DEAD_CORAL = add("dead_coral", new BiomeDeadCoral(-1.8F, 0.2F, 0x7A8A8F, null, 10, Difficulty.DIFFICULT));
    public static final BiomeOceanBase LAVA_RANGE = add("lava_range", new BiomeLavaRange(-2.0F, 0.2F, 0xC2562B, null, 10, Difficulty.DIFFICULT));

    /**
     * The registry name is set before the biome joins the list, since registration needs it;
     * returning the biome lets the field keep the same object.
     */
    private static BiomeOceanBase add(String name, BiomeOceanBase biome)
    {
        biome.setRegistryName("underwaterbiome", name);
        BIOMES.add(biome);
        return biome;
    }

    @SubscribeEvent
    public static void registerBiomes(RegistryEvent.Register<Biome> event)
    {
        // registerAll keeps the list order.
        event.getRegistry().registerAll(BIOMES.toArray(new Biome[0]));
    }
}
