// Stand-in for Minecraft 1.15.2: the kinds of recipe.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<ICraftingRecipe> field_222149_a = new IRecipeType<ICraftingRecipe>() {
        @Override public String toString() { return "crafting"; }
    };
}
