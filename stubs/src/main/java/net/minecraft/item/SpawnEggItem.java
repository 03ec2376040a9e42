// Stand-in for Minecraft 1.15.2: an egg that spawns its mob where it is used.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> EGGS = new IdentityHashMap<>();
    private final int primaryColor;
    private final int secondaryColor;
    private final EntityType<?> typeIn;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
        super(builder);
        this.typeIn = typeIn;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        EGGS.put(typeIn, this);
    }

    @Override public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        // Always the neighbouring block; the game also configures clicked spawners and spawns
        // inside a clicked block without collision.
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        Entity entity = func_208076_b(context.func_195996_i().func_77978_p()).spawn(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        if (entity == null) return ActionResultType.FAIL;
        context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    /**
     * The tag is ignored, unlike the game's EntityTag id.
     */
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) { return typeIn; }

}
