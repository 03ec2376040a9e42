// Stand-in for Minecraft 1.15.2: what armor is made of.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public interface IArmorMaterial {
    int func_200902_b(EquipmentSlotType slot);
}
