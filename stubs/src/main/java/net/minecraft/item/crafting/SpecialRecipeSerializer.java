// Stand-in for Minecraft 1.15.2: the serializer of a code recipe, which takes nothing from its JSON but the id.
package net.minecraft.item.crafting;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SpecialRecipeSerializer<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final Function<ResourceLocation, T> factory;

    public SpecialRecipeSerializer(Function<ResourceLocation, T> factory) { this.factory = factory; }

    public T func_199425_a_(ResourceLocation id, JsonObject json) { return factory.apply(id); }
}
