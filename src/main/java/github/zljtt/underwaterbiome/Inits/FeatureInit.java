/*
 * Builds each of the mod's world generation features once as a static field, names it under the
 * "underwaterbiome" namespace and collects it in FEATURES in declaration order. Main registers
 * this class on the mod bus, so registerFeatures later hands the whole list to the feature
 * registry. Most features read NoFeatureConfig through the shared NONE reader. PLANTS and
 * OXYGEN_PLANT read a PlantConfig, ELEMENT_DISK a SphereReplaceConfig, SPACECRAFT_WRECKAGE a
 * WreckageConfig and MANGROVE a TreeFeatureConfig. Some features call others through these fields:
 * FeatureMangrove runs TANTACLE_ROOT_3 and TANTACLE_ROOT, and FeatureSpacecraftWreckage runs
 * POLLUTED_PLANTS.
 */
package github.zljtt.underwaterbiome.Inits;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Objects.Features.*;
import github.zljtt.underwaterbiome.Objects.Features.Configs.PlantConfig;
import github.zljtt.underwaterbiome.Objects.Features.Configs.WreckageConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FeatureInit
{
    /**
     * This list must stay above the feature fields. Static initialisers run top to bottom, so if
     * it were declared below them it would still be null when add first appends to it.
     */
    public static final List<Feature<?>> FEATURES = new ArrayList<>();
    /**
     * Shared reader that turns serialized data into a NoFeatureConfig for every feature that takes
     * no settings, so one function object serves all of them.
     */
    private static final Function<Dynamic<?>, NoFeatureConfig> NONE = NoFeatureConfig::func_214639_a;

    public static final Feature<NoFeatureConfig> KELP = add("kelp", new FeatureKelp(NONE));
    public static final Feature<NoFeatureConfig> LIGHTING_KELP = add("lighting_kelp", new FeatureLightingKelp(NONE));
    public static final Feature<NoFeatureConfig> LIME = add("lime", new FeatureLime(NONE));
    public static final Feature<NoFeatureConfig> MEANDRINA = add("meandrina", new FeatureMeandrina(NONE));
    public static final Feature<NoFeatureConfig> GLOWSHROOM = add("glowshroom", new FeatureGlowshroom(NONE));
    public static final Feature<PlantConfig> PLANTS = add("plants", new FeaturePlants(PlantConfig::deserialize));
    public static final Feature<PlantConfig> OXYGEN_PLANT = add("oxygen_plant", new FeatureSinglePlants(PlantConfig::deserialize));
    public static final Feature<SphereReplaceConfig> ELEMENT_DISK = add("element_disk", new FeatureElementLand(SphereReplaceConfig::func_214691_a));
    public static final Feature<NoFeatureConfig> LAVA_BLOCK = add("lava_block", new FeatureLavaBlock(NONE));
    public static final Feature<NoFeatureConfig> GAS_POOL = add("gas_pool", new FeatureGasPool(NONE));
    public static final Feature<NoFeatureConfig> FLOATING_ISLAND = add("floating_island", new FeatureFloatingIsland(NONE));
    public static final Feature<NoFeatureConfig> TREMPION = add("trempion", new FeatureTrempion(NONE));
    public static final Feature<NoFeatureConfig> STARTER = add("starter", new FeatureStarter(NONE));
    public static final Feature<NoFeatureConfig> POLLUTED_PLANTS = add("polluted_plants", new FeaturePollutedPlants(NONE));
    public static final Feature<NoFeatureConfig> TANTACLE_ROOT = add("tantacle_root", new FeatureTantacleRoot(NONE));
    /**
     * TANTACLE_ROOT_3 and TANTACLE_ROOT are also run directly by FeatureMangrove, as its trunk and
     * its roots.
     */
    public static final Feature<NoFeatureConfig> TANTACLE_ROOT_3 = add("tantacle_root_3", new FeatureTantacleRoot3(NONE));
    public static final Feature<WreckageConfig> SPACECRAFT_WRECKAGE = add("spacecraft_wreckage", new FeatureSpacecraftWreckage(WreckageConfig::deserialize));
    public static final Feature<TreeFeatureConfig> MANGROVE = add("mangrove", new FeatureMangrove(TreeFeatureConfig::func_227338_a_));
    public static final Feature<NoFeatureConfig> REEF = add("reef", new FeatureReef(NONE));
    public static final Feature<NoFeatureConfig> DEAD_CORAL = add("dead_coral", new FeatureDeadCoral(NONE));
    public static final Feature<NoFeatureConfig> BONE = add("bone", new FeatureBone(NONE));

    /**
     * Returns the very instance it was given, so the static field and the list entry are one
     * object; features that call each other through these fields therefore run the registered
     * instance.
     */
    private static <C extends IFeatureConfig> Feature<C> add(String name, Feature<C> feature)
    {
        feature.setRegistryName("underwaterbiome", name);
        FEATURES.add(feature);
        return feature;
    }

    @SubscribeEvent
    public static void registerFeatures(RegistryEvent.Register<Feature<?>> event)
    {
        // Registers the list in field order; toArray with an empty array builds a new array of the
        // right size and element type.
        event.getRegistry().registerAll(FEATURES.toArray(new Feature<?>[0]));
    }
}
