/*
 * Right-clicking the book opens GuiBook on the client, titled from the key gui.book.title and
 * given the player's unlocked biome paths read through the player data capability. The server side
 * only returns the result. The constructor sets the item's registry name and adds it to
 * ItemInit.ITEMS.
 */
package github.zljtt.underwaterbiome.Objects.Items;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Gui.Book.GuiBook;
import github.zljtt.underwaterbiome.Inits.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * The guide book: using it on the client opens GuiBook with the biomes the player has visited.
 */
public class ItemBook extends Item
{
    public ItemBook(String name, Item.Properties props)
    {
        super(props);
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        ItemInit.ITEMS.add(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        // GuiBook and Minecraft are client classes, so the screen is built only on the client
        // side.
        if (worldIn.field_72995_K)
        {
            // A player without the capability gets no screen, because ifPresent then runs nothing.
            playerIn.getCapability(CapabilityPlayerDataProvider.CAP).ifPresent(data -> Minecraft.func_71410_x().func_147108_a(new GuiBook(new TranslationTextComponent("gui.book.title"), data.getUnlockedBiomes())));
        }
        // Both sides return the held stack unchanged, so using the book never consumes it.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }
}
