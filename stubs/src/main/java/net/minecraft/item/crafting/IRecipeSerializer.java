// Stand-in for Minecraft 1.15.2: makes a recipe from its JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * No network read or write, unlike Minecraft's serializer.
 */
public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
    /** read(id, json) */
    T func_199425_a_(ResourceLocation id, JsonObject json);
}
