// Stand-in for Minecraft 1.15.2: the recipes of data/<namespace>/recipes/*.json, made by the serializers their "type" names.
package net.minecraft.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    /** Reads every recipe on the classpath; one that fails to parse is reported and left out, as the game does. */
    public RecipeManager() {
        for (String name : ClasspathResources.list("data")) {
            String[] parts = name.split("/", 4);
            if (parts.length < 4 || !parts[2].equals("recipes") || !parts[3].endsWith(".json")) continue;
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
            try (Reader in = ClasspathResources.open(name)) {
                JsonObject json = new JsonParser().parse(in).getAsJsonObject();
                // A "conditions" array is not checked, unlike Forge, which skips a recipe whose
                // conditions fail.
                String type = json.get("type").getAsString();
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                recipes.put(id, serializer.func_199425_a_(id, json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }

    /** getRecipe: the first recipe of the type that matches the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> r : recipes.values()) if (r.func_222127_g() == type && r.func_77569_a(inv, world)) return Optional.of((T) r);
        return Optional.empty();
    }

    /** getRecipeNonNull: the remaining items of the matching recipe, else the inventory's stacks as they are. */
    public <C extends IInventory, T extends IRecipe<C>> NonNullList<ItemStack> func_215369_c(IRecipeType<T> type, C inv, World world) {
        Optional<T> recipe = func_215371_a(type, inv, world);
        if (recipe.isPresent()) return recipe.get().func_179532_b(inv);
        NonNullList<ItemStack> stacks = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, inv.func_70301_a(i));
        return stacks;
    }
}
