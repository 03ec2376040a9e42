package github.zljtt.underwaterbiome.Objects.Items;

import github.zljtt.underwaterbiome.Inits.ItemInit;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Knife used to skin fish; it names itself and queues itself in ItemInit.ITEMS when constructed.
 */
public class ItemKnife extends Item
{
    public ItemKnife(String name, Item.Properties builder)
    {
        super(builder);
        // The name is the registry path, e.g. "knife" gives underwaterbiome:knife.
        setRegistryName(new ResourceLocation("underwaterbiome", name));
        // Every constructed knife is queued, so build one per name.
        ItemInit.ITEMS.add(this);
    }
}
