// Stand-in for Minecraft 1.15.2: a count of an item.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(@Nullable Item item) { this(item, 1); }

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190917_f(int n) { func_190920_e(count + n); }

    public void func_190918_g(int n) { func_190917_f(-n); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        // Shares the tag with the original, where the game's copy deep-copies it.
        copy.tag = tag;
        return copy;
    }

    @Nullable
    public CompoundNBT func_77978_p() { return tag; }

    public String func_77977_a() { return func_77973_b().func_77667_c(this); }

    public ITextComponent func_200301_q() { return func_77973_b().func_200295_i(this); }

    /** The tooltip: the name, then the item's lines. */
    public List<ITextComponent> func_82840_a(@Nullable PlayerEntity player, ITooltipFlag flag) {
        // Only the name and item lines; the game also adds enchantments and attribute modifiers.
        List<ITextComponent> list = new ArrayList<>();
        list.add(func_200301_q());
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
        return list;
    }

    public boolean canDisableShield(ItemStack shield, LivingEntity entity, LivingEntity attacker) { return func_77973_b().canDisableShield(this, shield, entity, attacker); }

    public boolean isShield(LivingEntity entity) { return func_77973_b().isShield(this, entity); }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        // Count goes as an int, not the game's byte, and the tag is neither written here nor read
        // back.
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74768_a("Count", func_190916_E());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        return item == null ? field_190927_a : new ItemStack(item, nbt.func_74762_e("Count"));
    }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
