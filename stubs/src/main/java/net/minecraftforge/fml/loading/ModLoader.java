// Stand-in for Forge: the loader. Reads each META-INF/mods.toml on the classpath, constructs the @Mod class of each
// mod id with its own mod bus, fires the registry events, fills @ObjectHolder and @CapabilityInject fields, then
// fires common and client setup.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    /** The classes whose static init registers the vanilla entries. */
    private static final String[] VANILLA = { "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.entity.EntityType",
            "net.minecraft.potion.Effects", "net.minecraft.world.gen.feature.Feature", "net.minecraft.world.biome.Biomes",
            "net.minecraft.tileentity.ChestTileEntity" };
    private static Map<String, LoadedMod> loaded;

    public static class LoadedMod {
        public final String modId;
        public final Object instance;
        public final IEventBus modBus;
        final List<Class<?>> classes;

        LoadedMod(String modId, Object instance, IEventBus modBus, List<Class<?>> classes) {
            this.modId = modId;
            this.instance = instance;
            this.modBus = modBus;
            this.classes = classes;
        }
    }

    /** Loads every mod once per JVM; later calls return the same mods, by mod id. */
    public static synchronized Map<String, LoadedMod> load() {
        if (loaded != null) return loaded;
        loaded = new LinkedHashMap<>();
        ClassLoader cl = ModLoader.class.getClassLoader();
        try {
            for (String name : VANILLA) Class.forName(name, true, cl);
            for (Enumeration<URL> e = cl.getResources(MODS_TOML); e.hasMoreElements(); ) {
                URL toml = e.nextElement();
                String s = toml.toString();
                List<Class<?>> classes = classes(new URL(s.substring(0, s.length() - MODS_TOML.length())), cl);
                try (Reader in = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
                    List<Config> mods = new TomlParser().parse(in).get("mods");
                    for (Config mod : mods) {
                        String modId = mod.get("modId");
                        loaded.put(modId, construct(modId, classes));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, IForgeRegistry<?>> r : registries().entrySet())
            for (LoadedMod mod : loaded.values()) mod.modBus.post(new RegistryEvent.Register<>(new ResourceLocation(r.getKey()), r.getValue()));
        CapabilityEnergy.register();
        injectFields(CapabilityEnergy.class);
        for (LoadedMod mod : loaded.values()) for (Class<?> c : mod.classes) injectFields(c);
        for (LoadedMod mod : loaded.values()) mod.modBus.post(new FMLCommonSetupEvent());
        // Client setup is posted on every run; Forge posts FMLClientSetupEvent only on the
        // physical client and FMLDedicatedServerSetupEvent on a dedicated server instead.
        for (LoadedMod mod : loaded.values()) mod.modBus.post(new FMLClientSetupEvent());
        return loaded;
    }

    private static List<Class<?>> classes(URL root, ClassLoader cl) throws IOException, ClassNotFoundException {
        List<Class<?>> out = new ArrayList<>();
        for (String name : ClasspathResources.list(root, ""))
            if (name.endsWith(".class") && !name.endsWith("module-info.class"))
                out.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, cl));
        return out;
    }

    private static LoadedMod construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        Object instance = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                FMLJavaModLoadingContext.begin(modBus);
                instance = c.getConstructor().newInstance();
            }
        }
        if (instance == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class next to its mods.toml");
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's Dist list is not read, so subscribers are registered whatever the
            // side; Forge registers one only when the running side is listed.
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        return new LoadedMod(modId, instance, modBus, classes);
    }

    /** The registries in the order their events fire: blocks, then items, then the others by name, as Forge does. */
    private static Map<String, IForgeRegistry<?>> registries() {
        // Only these eight registries get registry events and are searched for @ObjectHolder
        // fields; Forge fires events for more, such as sound events and enchantments.
        Map<String, IForgeRegistry<?>> r = new LinkedHashMap<>();
        r.put("block", ForgeRegistries.BLOCKS);
        r.put("item", ForgeRegistries.ITEMS);
        r.put("biome", ForgeRegistries.BIOMES);
        r.put("block_entity_type", ForgeRegistries.TILE_ENTITIES);
        r.put("entity_type", ForgeRegistries.ENTITIES);
        r.put("feature", ForgeRegistries.FEATURES);
        r.put("mob_effect", ForgeRegistries.POTIONS);
        r.put("recipe_serializer", ForgeRegistries.RECIPE_SERIALIZERS);
        return r;
    }

    private static void injectFields(Class<?> c) {
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.addInjection(f);
            ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
            if (holder == null) continue;
            ResourceLocation name = new ResourceLocation(holder.value());
            for (IForgeRegistry<?> r : registries().values())
                if (r.getRegistrySuperType().isAssignableFrom(f.getType()) && r.containsKey(name)) {
                    try {
                        f.setAccessible(true);
                        f.set(null, r.getValue(name));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Cannot fill " + f, e);
                    }
                }
        }
    }
}
