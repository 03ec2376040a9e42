/*
 * Defines a hostile fish mob with a synced hunger counter that rises by one on every call of
 * func_70636_d and decides when it hunts other fish. func_70088_a registers HUNGER at 0, and
 * getHunger and setHunger read and write it through the data manager. EatFishGoal only lets fish
 * be targeted once the counter passes 600. Dropped items of four kinds within one block of its box
 * reset the counter to zero and are removed, so nearby food holds the hunt off.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.IFish;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityShark extends EntityFishBase implements IMob,IFish {
    /**
     * Synced integer counter; it must be registered in func_70088_a before getHunger or setHunger
     * touch it.
     */
    private static final DataParameter<Integer> HUNGER = EntityDataManager.func_187226_a(EntityShark.class, DataSerializers.field_187192_b);

    public EntityShark(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.0D, false));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // Players are only picked when the shouldAttack predicate accepts them.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this,PlayerEntity.class,2,true,false, this::shouldAttack));
        // Lower priority than player and revenge targeting, and it only starts once hunger is
        // above 600; see EatFishGoal.
        this.field_70715_bh.func_75776_a(3,new EatFishGoal(this,AbstractFishEntity.class,false));
    }
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        // Added to the attribute map before its base value is set, unlike the lines above, which
        // adjust attributes that already exist.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    @Override
    public void func_70636_d() {
        // Hunger has no cap here and keeps climbing until a dropped item resets it; for example,
        // 601 calls without food let EatFishGoal start.
        this.setHunger(this.getHunger() + 1);
        this.field_70170_p.func_217381_Z().func_76320_a("looting");
        if (!this.field_70170_p.field_72995_K && this.func_70089_S() && !this.field_70729_aU && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
            // eating a dropped fish item nearby resets hunger
            for (ItemEntity itementity : this.field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_72314_b(1.0D, 1.0D, 1.0D))) {
                if (!itementity.field_70128_L && !itementity.func_92059_d().func_190926_b() && !itementity.func_174874_s()
                        && (itementity.func_92059_d().func_77973_b() == Items.field_196089_aZ
                        || itementity.func_92059_d().func_77973_b() == Items.field_196088_aY
                        || itementity.func_92059_d().func_77973_b() == Items.field_196086_aW
                        || itementity.func_92059_d().func_77973_b() == Items.field_196087_aX)) {
                    // Every matching item in range is removed in the same pass, not just the
                    // first, and each one sets hunger back to 0.
                    this.setHunger(0);
                    itementity.func_70106_y();
                }
            }
        }
        // Closes the "looting" profiler section opened above before calling super.
        this.field_70170_p.func_217381_Z().func_76319_b();
        super.func_70636_d();
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }
    public int getHunger() {
        return this.field_70180_af.func_187225_a(HUNGER);
    }

    public void setHunger(int hunger) {
        this.field_70180_af.func_187227_b(HUNGER, hunger);
    }
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(HUNGER, 0);
    }

    /**
     * Fish-targeting goal gated on hunger; the constructor casts its mob to EntityShark, so
     * passing any other mob throws ClassCastException.
     */
    static class EatFishGoal extends NearestAttackableTargetGoal{
        private final EntityShark shark;
        public EatFishGoal(MobEntity entity, Class targetClass, boolean checkSight) {
            super(entity, targetClass, checkSight);
            this.shark=(EntityShark)entity;
        }
        @Override
        public boolean func_75250_a(){
            // The test is strictly greater than 600, and because of the short-circuit the parent's
            // target search runs only after the hunger test passes.
            return shark.field_70180_af.func_187225_a(HUNGER)>600&&super.func_75250_a();
        }
    }

    @Override
    public Map<ItemStack,Float> getLoot(){
        Map<ItemStack,Float> map=new HashMap<>();
        map.put(new ItemStack(ItemInit.FISH_SKIN),1F);
        map.put(new ItemStack(ItemInit.SHARK_FIN),0.66F);
        return map;
    }
}
