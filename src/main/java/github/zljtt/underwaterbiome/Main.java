/*
 * Mod entry point. The constructor subscribes the mod's registry classes and crafting handler to
 * the mod event bus, and its gameplay handlers to the Forge event bus. Registering classes rather
 * than instances means only their static subscriber methods receive events. Later lifecycle events
 * call setup, which runs on both sides, and clientSetup, which runs only on the client. Setup
 * registers the player data capability, the network messages and the water world type. Client
 * setup gives render layers to blocks that ask for one and attaches renderers to the two conch
 * entity types.
 */
package github.zljtt.underwaterbiome;

import github.zljtt.underwaterbiome.Capabilities.PlayerData;
import github.zljtt.underwaterbiome.Capabilities.PlayerDataStorage;
import github.zljtt.underwaterbiome.Client.Renders.RenderConch;
import github.zljtt.underwaterbiome.Client.Renders.RenderConchSeaGrass;
import github.zljtt.underwaterbiome.Handlers.CraftingHandler;
import github.zljtt.underwaterbiome.Handlers.EntityHandler;
import github.zljtt.underwaterbiome.Handlers.LootTableHandler;
import github.zljtt.underwaterbiome.Handlers.NetworkingHandler;
import github.zljtt.underwaterbiome.Handlers.PlayerDataHandler;
import github.zljtt.underwaterbiome.Handlers.PlayerHandler;
import github.zljtt.underwaterbiome.Handlers.WorldHandler;
import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EffectInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;
import github.zljtt.underwaterbiome.Utils.Interface.IRenderLayer;
import github.zljtt.underwaterbiome.World.WorldTypeWaterWorld;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("underwaterbiome")
public class Main
{
	/**
	 * Stays null until common setup runs, so code that reads it before then sees null.
	 */
	public static WorldType WATER_WORLD;

	public Main()
	{
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// The explicit event class and the false flag mean setup receives only FMLCommonSetupEvent
		// and is not called for cancelled events.
		modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::setup);
		modBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientSetup);
		// Registry classes go on the mod bus because registry events are fired there; the handlers
		// registered below go on the Forge bus, which carries in-game events.
		modBus.register(BlockInit.class);
		modBus.register(ItemInit.class);
		modBus.register(EntityInit.class);
		modBus.register(BiomeInit.class);
		modBus.register(FeatureInit.class);
		modBus.register(EffectInit.class);
		modBus.register(CraftingHandler.class);
		MinecraftForge.EVENT_BUS.register(EntityHandler.class);
		MinecraftForge.EVENT_BUS.register(LootTableHandler.class);
		MinecraftForge.EVENT_BUS.register(WorldHandler.class);
		MinecraftForge.EVENT_BUS.register(PlayerHandler.class);
		MinecraftForge.EVENT_BUS.register(PlayerDataHandler.class);
	}

	private void setup(FMLCommonSetupEvent event)
	{
		// Registers the player data capability with its storage, which reads and writes the data,
		// and with PlayerData::new as the factory for default instances.
		CapabilityManager.INSTANCE.register(IPlayerData.class, new PlayerDataStorage(), PlayerData::new);
		NetworkingHandler.registerMessages();
		// The world type is created during setup, not while the class loads, and is kept in
		// WATER_WORLD for other code to reach.
		WATER_WORLD = new WorldTypeWaterWorld();
	}

	private void clientSetup(FMLClientSetupEvent event)
	{
		// Only blocks that implement IRenderLayer get a layer set here; every other block keeps
		// the layer the game gives it by default.
		for (Block block : BlockInit.BLOCKS)
		{
			if (block instanceof IRenderLayer)
			{
				RenderTypeLookup.setRenderLayer(block, ((IRenderLayer) block).getRenderType());
			}
		}
		// Both conch renderers are registered by constructor reference, so a renderer object is
		// built later, when the client asks for one.
		RenderingRegistry.registerEntityRenderingHandler(EntityInit.ENTITY_CONCH, RenderConch::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityInit.ENTITY_CONCH_SEA_GRASS, RenderConchSeaGrass::new);
	}
}
