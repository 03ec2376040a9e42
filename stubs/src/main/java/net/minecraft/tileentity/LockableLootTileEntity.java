// Stand-in for Minecraft 1.15.2: a container tile entity filled from a loot table the first time it is opened.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;

public abstract class LockableLootTileEntity extends TileEntity implements IInventory {
    @Nullable
    protected ResourceLocation field_184284_m;
    protected long field_184286_e;
    private final ItemStack[] items;

    protected LockableLootTileEntity(TileEntityType<?> type, int size) {
        super(type);
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.field_190927_a);
    }

    /** setLootTable; seed 0 means a random fill. */
    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.field_184284_m = lootTable;
        this.field_184286_e = seed;
    }

    /** Host: the loot table still waiting to fill this container, or null. */
    @Nullable
    public ResourceLocation getLootTable() { return field_184284_m; }

    /** fillWithLoot: fills the slots from the loot table once, then forgets the table. */
    public void func_184281_d(@Nullable PlayerEntity player) {
        // Runs with no world, where vanilla waits for the server.
        if (field_184284_m == null) return;
        LootTable table = LootTable.load(field_184284_m);
        field_184284_m = null;
        table.fillInventory(this, field_184286_e == 0L ? new Random() : new Random(field_184286_e));
    }

    public int func_70302_i_() { return items.length; }

    public ItemStack func_70301_a(int index) {
        func_184281_d(null);
        return items[index];
    }

    public void func_70299_a(int index, ItemStack stack) {
        func_184281_d(null);
        // No stack-limit cap or markDirty, unlike vanilla.
        items[index] = stack;
    }
}
