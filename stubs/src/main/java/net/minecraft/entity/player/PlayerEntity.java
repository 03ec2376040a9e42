// Stand-in for Minecraft 1.15.2: a player: inventory, creative flag, experience, item cooldowns, and the player tick
// events of Forge around each tick. The host moves players: the server runs no travel for them.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    public static final EntityType<PlayerEntity> TYPE = EntityType.register("player", new EntityType<PlayerEntity>((t, w) -> null, EntityClassification.MISC, new EntitySize(0.6F, 1.8F)));
    private final String name;
    /** The main inventory: 36 slots. */
    public final List<ItemStack> inventory = new ArrayList<>();
    private final CooldownTracker cooldowns = new CooldownTracker();
    private boolean creative;
    public int field_71067_cb;

    protected PlayerEntity(World world, String name) {
        super(TYPE, world);
        this.name = name;
        for (int i = 0; i < 36; i++) inventory.add(ItemStack.field_190927_a);
    }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    @Override public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        cooldowns.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override public void func_213352_e(Vec3d travelVector) { }

    /** Status 30: the shield was knocked out of use; it is lowered. */
    @Override public void func_70103_a(byte id) { if (id == 30) func_184602_cy(); }

    public CooldownTracker func_184811_cZ() { return cooldowns; }

    /**
     * Only the total grows here, while Minecraft also fills the bar, raises levels and clamps
     * overflow.
     */
    public void func_195068_e(int amount) { field_71067_cb += amount; }

    public String getName() { return name; }

    public boolean func_184812_l_() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    /** Adds the stack to the first empty slot; false when the inventory is full. */
    public boolean func_191521_c(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // Unlike Minecraft, stacks never merge into matching slots, and each goes whole to an
        // empty one.
        for (int i = 0; i < inventory.size(); i++)
            if (inventory.get(i).func_190926_b()) {
                inventory.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        return false;
    }
}
