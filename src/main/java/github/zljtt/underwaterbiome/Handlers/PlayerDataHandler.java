/*
 * Ties the capability to players under PLAYER_DATA and feeds PlayerData from the tick: unlockBiome
 * is called every tick the player stands in a BiomeOceanBase, relying on it to ignore repeats.
 */
package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Objects.Biomes.BiomeOceanBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Gives every player its data, and unlocks the mod biome it stands in each tick (both sides). */
public class PlayerDataHandler
{
	/**
	 * The key under which the provider's NBT is saved with the player; renaming it leaves older
	 * saves unread.
	 */
	public static final ResourceLocation PLAYER_DATA = new ResourceLocation("underwaterbiome", "player_data");

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event)
	{
		if (event.getObject() instanceof PlayerEntity)
		{
			event.addCapability(PLAYER_DATA, new CapabilityPlayerDataProvider());
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Player ticks fire in START and END phases; without this the check would run twice a
		// tick.
		if (event.phase != TickEvent.Phase.END) return;
		PlayerEntity player = event.player;
		Biome biome = player.field_70170_p.func_226691_t_(player.func_180425_c());
		if (biome instanceof BiomeOceanBase)
		{
			// Only the path part, e.g. coral_reef, is stored.
			player.getCapability(CapabilityPlayerDataProvider.CAP, null).ifPresent(data -> data.unlockBiome(biome.getRegistryName().func_110623_a()));
		}
	}
}
