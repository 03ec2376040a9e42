// Stand-in for Minecraft 1.15.2: the crafting grid's result slot; taking the result uses up the grid.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.NonNullList;

public class CraftingResultSlot {
    private final CraftingInventory field_75239_a;

    public CraftingResultSlot(CraftingInventory craftingInventory) { this.field_75239_a = craftingInventory; }

    /** onTake: each input slot shrinks by one, then the recipe's remaining items go back into the grid, or to the player where a slot still holds something. */
    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        NonNullList<ItemStack> remaining = new RecipeManager().func_215369_c(IRecipeType.field_222149_a, field_75239_a, player.field_70170_p);
        for (int i = 0; i < remaining.size(); i++) {
            if (!field_75239_a.func_70301_a(i).func_190926_b()) field_75239_a.func_70301_a(i).func_190918_g(1);
            if (remaining.get(i).func_190926_b()) continue;
            if (field_75239_a.func_70301_a(i).func_190926_b()) field_75239_a.func_70299_a(i, remaining.get(i));
            else player.func_191521_c(remaining.get(i));
        }
        return stack;
    }
}
