/*
 * Holds the locations of the mod's chest loot tables and adds bonus drops for mobs that implement
 * ILoot, each loot entry rolled on its own so several or none may drop.
 */
package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** The mod's chest loot tables, under data/underwaterbiome/loot_tables/chests, and the mobs' drops. */
public class LootTableHandler
{
	/**
	 * A location with no matching JSON file loads as an empty table.
	 */
	public static final ResourceLocation STARTER_1 = new ResourceLocation("underwaterbiome", "chests/starter_1");
	public static final ResourceLocation STARTER_2 = new ResourceLocation("underwaterbiome", "chests/starter_2");
	public static final ResourceLocation STARTER_3 = new ResourceLocation("underwaterbiome", "chests/starter_3");
	public static final ResourceLocation WRECKAGE_0 = new ResourceLocation("underwaterbiome", "chests/wreckage_0");
	public static final ResourceLocation WRECKAGE_1 = new ResourceLocation("underwaterbiome", "chests/wreckage_1");
	public static final ResourceLocation WRECKAGE_2 = new ResourceLocation("underwaterbiome", "chests/wreckage_2");

	/**
	 * A dying ILoot mob drops each of its loot stacks by its chance.
	 */
	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event)
	{
		LivingEntity entity = event.getEntityLiving();
		// Mobs without ILoot keep their drops unchanged.
		if (!(entity instanceof ILoot)) return;
		for (Map.Entry<ItemStack, Float> loot : ((ILoot) entity).getLoot().entrySet())
		{
			// nextFloat lies in [0, 1): a chance of 0.25 drops on about one kill in four, 1.0 on
			// every kill, 0 never.
			if (entity.func_70681_au().nextFloat() < loot.getValue())
			{
				// Copying the stack keeps the template in the loot map from being changed once the
				// item is picked up; the item spawns at the mob's position.
				event.getDrops().add(new ItemEntity(entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), loot.getKey().func_77946_l()));
			}
		}
	}
}
