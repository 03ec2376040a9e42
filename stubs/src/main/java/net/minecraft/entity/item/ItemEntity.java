// Stand-in for Minecraft 1.15.2: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.register("item", new EntityType<ItemEntity>(ItemEntity::new, EntityClassification.MISC, new EntitySize(0.25F, 0.25F)));
    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(TYPE, world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    @Override protected void func_70088_a() { }

    @Override protected void func_70037_a(CompoundNBT compound) { item = ItemStack.func_199557_a(compound.func_74775_l("Item")); }

    @Override protected void func_213281_b(CompoundNBT compound) { compound.func_218657_a("Item", item.func_77955_b(new CompoundNBT())); }

    public ItemStack func_92059_d() { return item; }

    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }

    public boolean func_174874_s() { return pickupDelay > 0; }

    /**
     * Vanilla also removes the item after 6000 ticks and never counts down a pickup delay of
     * 32767; this stub does neither.
     */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) pickupDelay--;
        if (item.func_190926_b()) func_70106_y();
    }
}
