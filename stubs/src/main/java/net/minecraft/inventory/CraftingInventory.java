// Stand-in for Minecraft 1.15.2: a crafting grid (no container behind it).
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
    private final ItemStack[] stacks;

    public CraftingInventory(int width, int height) {
        this.stacks = new ItemStack[width * height];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public int func_70302_i_() { return stacks.length; }

    public ItemStack func_70301_a(int index) { return stacks[index]; }

    /**
     * Vanilla also tells its container to recheck the recipe.
     */
    public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }
}
