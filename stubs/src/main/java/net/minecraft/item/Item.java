// Stand-in for Minecraft 1.15.2: an item type and the hooks for using it.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final ItemGroup group;
    private final int maxStackSize;

    /**
     * Vanilla also reads durability, rarity and food from the properties; here only group and
     * stack size.
     */
    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    /**
     * Vanilla starts eating here when the item is food; this stub always passes.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) { }

    public String func_77658_a() {
        ResourceLocation n = getRegistryName();
        return "item." + n.func_110624_b() + "." + n.func_110623_a();
    }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77667_c(stack)); }

    /** Forge: whether this item, used by the attacker, disables the shield. */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) { return this instanceof AxeItem; }

    /** Forge: whether this item is a shield. */
    public boolean isShield(ItemStack stack, @Nullable LivingEntity entity) { return this instanceof ShieldItem; }

    /**
     * Vanilla prints only the path, without the namespace.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        ItemGroup group;
        int maxStackSize = 64;

        public Item.Properties func_200916_a(ItemGroup group) { this.group = group; return this; }

        public Item.Properties func_200917_a(int max) { this.maxStackSize = max; return this; }
    }
}
