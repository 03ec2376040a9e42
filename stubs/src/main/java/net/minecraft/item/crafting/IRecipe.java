// Stand-in for Minecraft 1.15.2: a recipe. The inventory methods take IInventory, as the mod's overrides do.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(IInventory inv, World world);

    ItemStack func_77572_b(IInventory inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    ResourceLocation func_199560_c();

    IRecipeSerializer<?> func_199559_b();

    IRecipeType<?> func_222127_g();

    /** getRemainingItems: what stays in each slot once the result is taken; none of the stand-in's items leaves a container. */
    default NonNullList<ItemStack> func_179532_b(C inv) { return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a); }
}
