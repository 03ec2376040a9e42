// Stand-in for Minecraft 1.15.2: a piece of armor for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial field_200882_e;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        // No durability is set here, unlike Minecraft.
        super(properties.func_200917_a(1));
        this.field_200882_e = material;
        this.field_77881_a = slot;
    }

}
