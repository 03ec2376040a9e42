// Stand-in for Minecraft 1.15.2: a crafting recipe written in code, with no fixed output.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class SpecialRecipe implements ICraftingRecipe {
    private final ResourceLocation id;

    public SpecialRecipe(ResourceLocation id) { this.id = id; }

    public ResourceLocation func_199560_c() { return id; }

    public ItemStack func_77571_b() { return ItemStack.field_190927_a; }
}
