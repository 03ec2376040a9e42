/*
 * Creates the serializer for the fish skin special recipe and registers it on Forge's recipe
 * serializer registry event.
 */
package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Crafting.FishSkinRecipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CraftingHandler
{
	/**
	 * A special serializer builds each recipe from its id alone, so the recipe JSON needs only its
	 * type.
	 */
	public static final IRecipeSerializer<FishSkinRecipe> CRAFTING_FISH_SKIN = new SpecialRecipeSerializer<>(FishSkinRecipe::new);

	static
	{
		CRAFTING_FISH_SKIN.setRegistryName(new ResourceLocation("underwaterbiome", "crafting_fish_skin"));
	}

	@SubscribeEvent
	public static void registerRecipeSerializers(RegistryEvent.Register<IRecipeSerializer<?>> event)
	{
		event.getRegistry().register(CRAFTING_FISH_SKIN);
	}
}
