/*
 * Defines a special crafting recipe that turns one knife plus exactly two accepted items into fish
 * skin, with a count set by the knife's tier. matches scans every slot and rejects any other item
 * or a second knife; getCraftingResult rescans for the knife to choose the count; func_179532_b
 * leaves a copy of the knife behind so it is not consumed. The two IInventory overrides cast to
 * CraftingInventory and delegate, so they expect a crafting inventory.
 */
package github.zljtt.underwaterbiome.Crafting;

import github.zljtt.underwaterbiome.Handlers.CraftingHandler;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Items.ItemKnife;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class FishSkinRecipe extends SpecialRecipe {

    public FishSkinRecipe(ResourceLocation id) {
        super(id);
    }

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    public boolean matches(CraftingInventory inv, World worldIn) {
        // The empty stack means no knife has been seen yet, which lets a second knife be detected
        // when this already holds a non-empty one.
        ItemStack knife = ItemStack.field_190927_a;
        int skinCount = 0;

        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() instanceof ItemKnife) {
                    if (!knife.func_190926_b()) {
                        return false;
                    }

                    knife = stack;
                } else {
                    Item item = stack.func_77973_b();
                    // Each of these four items adds one toward skinCount, and any other non-empty
                    // item rejects the grid at once.
                    if (item == Items.field_196089_aZ || item == Items.field_196086_aW || item == Items.field_196088_aY || item == Items.field_196087_aX) {
                        skinCount++;
                    } else {
                        return false;
                    }
                }
            }
        }
        System.out.println(!knife.func_190926_b() && skinCount == 2);
        // Needs one knife and exactly two accepted items: knife plus two gives true, knife plus
        // one or three gives false.
        return !knife.func_190926_b() && skinCount == 2;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    public ItemStack getCraftingResult(CraftingInventory inv) {
        System.out.print("result");
        ItemStack knife = ItemStack.field_190927_a;
        int count_skin = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            // Keeps the last knife found; once matches has passed there is only one.
            if (stack.func_77973_b() instanceof ItemKnife) {
                knife = stack;
            }
        }
        if (!knife.func_190926_b()) {
            // Wooden to diamond yield 1 to 5 skins; any other ItemKnife leaves count_skin at 0,
            // giving a stack of zero.
            if (knife.func_77973_b().equals(ItemInit.WOODEN_KNIFE)) {
                count_skin = 1;
            } else if (knife.func_77973_b().equals(ItemInit.STONE_KNIFE)) {
                count_skin = 2;
            } else if (knife.func_77973_b().equals(ItemInit.IRON_KNIFE)) {
                count_skin = 3;
            } else if (knife.func_77973_b().equals(ItemInit.GOLDEN_KNIFE)) {
                count_skin = 4;
            } else if (knife.func_77973_b().equals(ItemInit.DIAMOND_KNIFE)) {
                count_skin = 5;
            }
            return new ItemStack(ItemInit.FISH_SKIN, count_skin);
        } else {
            return ItemStack.field_190927_a;
        }
    }

    /**
     * The knife is not used up: a copy of it stays in its slot when the result is taken.
     */
    @Override
    public NonNullList<ItemStack> func_179532_b(CraftingInventory inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remaining.size(); i++) {
            // Other slots stay empty in the list, so their items are consumed, while the knife
            // slot gets a copy and the knife remains.
            if (inv.func_70301_a(i).func_77973_b() instanceof ItemKnife) {
                remaining.set(i, inv.func_70301_a(i).func_77946_l());
            }
        }
        return remaining;
    }

    /**
     * Used to determine if this recipe can fit in a grid of the given width/height
     */
    public boolean func_194133_a(int width, int height) {
        return width * height >= 2;
    }

    /**
     * Gets the serializer of this recipe.
     */
    public IRecipeSerializer<?> func_199559_b() {
        return CraftingHandler.CRAFTING_FISH_SKIN;
    }

    @Override
    public ItemStack func_77572_b(IInventory inventory) {
        return this.getCraftingResult((CraftingInventory) inventory);
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
        return this.matches((CraftingInventory) inventory,world);
    }
}
