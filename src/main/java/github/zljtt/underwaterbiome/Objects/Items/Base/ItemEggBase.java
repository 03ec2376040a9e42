/*
 * Spawn egg item for a given entity type and two egg colours; its constructor puts it in
 * ItemInit.itemGroup, names it under underwaterbiome and appends it to ItemInit.ITEMS.
 */
package github.zljtt.underwaterbiome.Objects.Items.Base;

import github.zljtt.underwaterbiome.Inits.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;

public class ItemEggBase extends SpawnEggItem
{
    public ItemEggBase(final String name, final EntityType<?> typeIn, final int primaryColorIn, final int secondaryColorIn)
    {
        // The properties are built here, so callers cannot pass other item properties for the egg.
        super(typeIn,primaryColorIn,secondaryColorIn, new Item.Properties().func_200916_a(ItemInit.itemGroup));
        setRegistryName(new ResourceLocation("underwaterbiome",name));
        ItemInit.ITEMS.add(this);
    }


}
