/*
 * Defines a hostile fish mob that only fights back. It adds a melee attack goal and a retaliation
 * target goal on top of the base fish goals, raises its attributes above the base values and
 * supplies a loot table of three item stacks.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.IFish;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class EntityFishSturgeon extends EntityFishBase implements IMob, IFish
{
    public EntityFishSturgeon(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // Both goals are at priority 1. The 2.5 multiplies the movement speed set below (2.0), so
        // a chase runs at 5.0. With false, the mob stops chasing once its path runs out.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.5D, false));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Stats are swim and movement speed 2.0, follow range 35, armor 4 and max health 30.
        // Attack damage is registered here and then given a base of 2.0.
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        Map<ItemStack, Float> map = new HashMap<>();
        // Each key is a fresh ItemStack, so entries are never merged. The float values here range
        // from 0.05 to 1.
        map.put(new ItemStack(ItemInit.STICKY_SKIN), 0.05F);
        map.put(new ItemStack(Items.field_196087_aX), 1F);
        map.put(new ItemStack(ItemInit.FISH_SKIN), 1F);
        return map;
    }
}
