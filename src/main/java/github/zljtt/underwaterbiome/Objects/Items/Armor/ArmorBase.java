/*
 * Armor item whose constructor names it in the underwaterbiome namespace and appends the new
 * instance to ItemInit.ITEMS.
 */
package github.zljtt.underwaterbiome.Objects.Items.Armor;

import github.zljtt.underwaterbiome.Inits.ItemInit;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ArmorBase extends ArmorItem
{
    public ArmorBase(String name, IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder)
    {
        super(materialIn, slot, builder);

        setRegistryName(new ResourceLocation("underwaterbiome", name));
        // Adding from the constructor means each instance built lands in the list, so building one
        // twice gives two entries.
        ItemInit.ITEMS.add(this);
    }
}
