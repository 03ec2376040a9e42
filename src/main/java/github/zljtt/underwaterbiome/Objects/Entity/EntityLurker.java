/*
 * Defines an aggressive fish mob that targets the nearest player on its own and falls back to
 * retaliating against whatever hurt it. It also has a fixed death sound and a four-entry loot
 * table.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class EntityLurker extends EntityFishBase implements IMob, IFish
{

    public EntityLurker(EntityType<? extends EntityFishBase> type, World worldIn)
    {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // The 1.2 multiplies the 0.5 movement speed set below, giving 0.6 when chasing. With
        // false, it drops a target once its path runs out.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, false));
        // Player targeting (priority 1, requires line of sight) is tried before retaliation
        // (priority 2).
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // This mob sets no armor base value, so armor keeps the inherited base. Attack damage is
        // registered here and then given a base of 2.
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // The same sound event is returned every time.
        return SoundEvents.field_203827_gp;
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        // Fresh ItemStack keys keep all four entries distinct. The float values run from 0.02 to
        // 1.
        Map<ItemStack, Float> map = new HashMap<>();
        map.put(new ItemStack(ItemInit.BLOODTHIRSTY_SOUL), 0.03F);
        map.put(new ItemStack(ItemInit.RADIATION_SOURCE), 0.02F);
        map.put(new ItemStack(Items.field_196087_aX), 0.8F);
        map.put(new ItemStack(ItemInit.FISH_SKIN), 1F);
        return map;
    }
}
