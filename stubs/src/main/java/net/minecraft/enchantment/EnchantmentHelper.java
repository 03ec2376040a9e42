// Stand-in for Minecraft 1.15.2: enchantment bonuses, from the levels in a stack's "Enchantments" tag (none: 0).
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class EnchantmentHelper {
    private static int level(ItemStack stack, String id) {
        CompoundNBT tag = stack.func_77978_p();
        // Reads Enchantments as a compound keyed by id; Minecraft stores it as a list of id and
        // lvl compounds.
        return tag == null ? 0 : tag.func_74775_l("Enchantments").func_74762_e(id);
    }

    public static float func_152377_a(ItemStack stack, CreatureAttribute attribute) {
        int l = level(stack, "minecraft:sharpness");
        return l > 0 ? 0.5F * l + 0.5F : 0.0F;
    }

    public static int func_77501_a(LivingEntity entity) { return level(entity.func_184614_ca(), "minecraft:knockback"); }

    public static int func_185293_e(LivingEntity entity) { return level(entity.func_184614_ca(), "minecraft:efficiency"); }
}
