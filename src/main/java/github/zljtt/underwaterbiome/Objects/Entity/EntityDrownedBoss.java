/*
 * A hostile underwater boss that keeps up to five drowned minions around it and gets harder to
 * damage as more of them live. Its update method spawns a minion when the delayCounter countdown
 * drops below zero, prunes dead minions, and derives shieldLevel from the synced SUMMON count. The
 * damage override then reads shieldLevel to scale or refuse incoming damage. A boss bar mirrors
 * health and name, and players added to it receive WATER_CURSE until they are removed.
 * FollowDrownedGoal steers the boss toward nearby living drowned, and getLoot lists what it drops.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.EffectInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;

public class EntityDrownedBoss extends EntityFishBase implements IMob
{
    /**
     * The bar's title is the display name at construction. It is re-titled whenever a name is set
     * or read back from NBT, and its progress is set on every update.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);

    /**
     * Synced count of minions still counted as alive. It is registered as -12, so the first summon
     * finds it below five; because minions is empty then, it is reset to 0 before counting up to
     * 1.
     */
    private static final DataParameter<Integer> SUMMON = EntityDataManager.func_187226_a(EntityDrownedBoss.class, DataSerializers.field_187192_b);
    /**
     * Minions in summon order. Indexes into this list are bounded by SUMMON, so the list and the
     * count must change together.
     */
    private List<DrownedEntity> minions = new ArrayList<>();
    /**
     * Countdown to the next summon. It is set to 50 after a summon and to 200 when a minion is
     * lost, lowered by one on each update, and a summon needs it below zero. Starting at 0, the
     * first summon comes on the second update.
     */
    private int delayCounter;
    /** The shield level (0 to 3), set from this boss's living minions and read when it is hurt. */
    private int shieldLevel;

    public EntityDrownedBoss(EntityType<? extends EntityDrownedBoss> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
    }

    /**
     * Adds to the base goals: following drowned at priority 2, ahead of the base random swim at 3.
     * It also targets players that pass shouldAttack, meaning players in water, and retaliates
     * when hurt.
     */
    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(2, new FollowDrownedGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class,2, true, false, this::shouldAttack));
        this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a(DrownedEntity.class));
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223223_b_;
    }

    /**
     * Returns 50 plus nextInt(50), which is 0 to 49, so the result ranges from 50 to 99.
     */
    protected int func_70693_a(PlayerEntity player)
    {
        return 50+field_70170_p.field_73012_v.nextInt(50);
    }

    /**
     * Base values are set after the superclass's. The last attribute is first added to the
     * attribute map and then given base 2.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1.00D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.00D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Everything past this return runs only when field_72995_K is false, which the ServerWorld
        // cast in the particle loop relies on.
        if(field_70170_p.field_72995_K)return;
        // Summon a drowned minion (up to 5) whenever the cooldown has run out
        if(getSummonAmount() <5 && delayCounter <0){
            // An empty list with a nonzero count, such as the initial -12, resets the count so
            // that the increment below starts from 0.
            if(minions.size() == 0)setSummonAmount(0);
            DrownedEntity entity = EntityType.field_204724_o.func_200721_a(this.field_70170_p);
            entity.func_70107_b(func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
            // MULTIPLY_BASE adds 1.25 times the base value, so each of these two speeds becomes
            // 2.25 times its base when no other modifier applies.
            entity.func_110148_a(LivingEntity.SWIM_SPEED).func_111121_a(new AttributeModifier("swim_speed_improve", 1.25D, AttributeModifier.Operation.MULTIPLY_BASE));
            entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(new AttributeModifier("movement_speed_improve", 1.25D, AttributeModifier.Operation.MULTIPLY_BASE));
            // About one minion in ten gets a main-hand item. nextInt(16) < 8 splits that evenly
            // between two items, giving roughly 5% each.
            if(field_70146_Z.nextFloat() >0.9){
                if(field_70146_Z.nextInt(16) < 8)entity.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_203184_eO));
                 else
                    entity.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151112_aM));
            }
            // Each minion gets the translated name boss.drowned and func_174805_g(true). It is
            // also handed the boss's own func_70638_az() result before it joins the world.
            entity.func_200203_b(new TranslationTextComponent("boss.drowned"));
            entity.func_174805_g(true);
            entity.func_70624_b(this.func_70638_az());
            field_70170_p.func_217376_c(entity);
            // The list and the count are raised together so the pruning loop's bound matches the
            // list size.
            minions.add(entity);
            setSummonAmount(getSummonAmount()+1);
            // The server world sends the 100 summon particles to the players.
            for (int i = 0; i < 100; i++) ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197601_L, this.func_226277_ct_() + this.field_70146_Z.nextDouble() * 3.0D - this.field_70146_Z.nextDouble() * 3.0D, this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 3.0D - this.field_70146_Z.nextDouble() * 3.0D, this.func_226281_cx_() + this.field_70146_Z.nextDouble() * 3.0D - this.field_70146_Z.nextDouble() * 3.0D, 0, this.field_70146_Z.nextDouble() / 2.0D - this.field_70146_Z.nextDouble() / 2.0D, this.field_70146_Z.nextDouble() / 2.0D - this.field_70146_Z.nextDouble() / 2.0D, this.field_70146_Z.nextDouble() / 2.0D - this.field_70146_Z.nextDouble() / 2.0D, 1.0D);
            // The next summon comes 51 updates later: this update lowers 50 to 49, and the count
            // only falls below zero after 51 more decrements.
            delayCounter = 50;
        }
        // Each minion that is null or fails func_70089_S is removed, lowering SUMMON and
        // restarting the countdown at 200. The loop bound shrinks with each removal, and a
        // negative count skips the loop entirely.
        for (int i = 0; i < getSummonAmount(); i++) {
            if(minions.get(i) == null || !minions.get(i).func_70089_S()){
                minions.remove(i);
                setSummonAmount(getSummonAmount()-1);
                delayCounter = 200;
            }
        }
        // Shield level depends on the number of living minions
        if(getSummonAmount()>=5){
            // Five or more living minions give full immunity, because the damage handler refuses
            // all damage at level 3.
            shieldLevel = 3;
        } else if(getSummonAmount()==4){
            shieldLevel = 2;
        } else if(getSummonAmount()==3){
            shieldLevel = 1;
        } else {
            shieldLevel = 0;
        }
        System.out.println(shieldLevel+"/"+getSummonAmount()+"/"+minions.size());
        delayCounter--;
        // Bar progress is func_110143_aJ() divided by func_110138_aP(); for example, 40 over 100
        // sets 0.4.
        bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }


    /**
     * Registers SUMMON with -12; the first summon resets this to 0 before counting.
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SUMMON, -12);
    }

    /**
     * Damage is refused outright at shield 3. Otherwise it is scaled by (3 - shieldLevel) / 3, so
     * 9 damage arrives as 9, 6 or 3 at shields 0, 1 and 2. shieldLevel holds whatever the last
     * update computed.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
       if(shieldLevel == 3)return false;
        return super.func_70097_a(source, amount*((3-shieldLevel)/3.0F));
    }

    /**
     * After super reads the compound, a custom name reported by func_145818_k_ is copied to the
     * bar's title.
     */
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);

        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    public int getSummonAmount()
    {
        return this.field_70180_af.func_187225_a(SUMMON);
    }

    public void setSummonAmount(int amount)
    {
        this.field_70180_af.func_187227_b(SUMMON, amount);
    }

    /**
     * Keeps the bar's title in step with every name change.
     */
    public void func_200203_b(@Nullable ITextComponent name)
    {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * Adds the player to the bar and gives WATER_CURSE for Integer.MAX_VALUE ticks. The paired
     * method below removes both, so the curse lasts until the player is dropped from the bar.
     */
    public void func_184178_b(ServerPlayerEntity player)
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
        player.func_195064_c(new EffectInstance(EffectInit.WATER_CURSE, Integer.MAX_VALUE));
    }

    public void func_184203_c(ServerPlayerEntity player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
        player.func_195063_d(EffectInit.WATER_CURSE);
    }

    /**
     * Refuses every effect without calling super, so nothing offered through this method is
     * applied to the boss.
     */
    @Override
    public boolean func_195064_c(EffectInstance effect){
        return false;
    }

    public boolean func_184222_aU()
    {
        return false;
    }



    /**
     * Moves the boss toward the nearest living drowned and keeps it between 3 and 16 blocks from
     * that target. Its state is entity_to_follow, set on start and cleared on stop, plus a
     * countdown for repathing.
     */
    static class FollowDrownedGoal extends Goal
    {
        private final EntityDrownedBoss entity;
        private DrownedEntity entity_to_follow;
        private final double moveSpeed;
        private int delayCounter;

        public FollowDrownedGoal(EntityDrownedBoss boss, double speed)
        {
            this.entity = boss;
            this.moveSpeed = speed;
        }

        /**
         * Searches a box around the boss grown by 8, 4 and 8 and keeps the nearest living drowned.
         * A later one wins a tie, since only a strictly greater distance is skipped. The goal
         * declines if none is found or the nearest is closer than 3 blocks; a drowned 5 blocks
         * away gives 25, which is not below 9, so the goal starts.
         */
        public boolean func_75250_a()
        {
            DrownedEntity closest = null;
            double closestDistSq = Double.MAX_VALUE;

            List<DrownedEntity> list = entity.field_70170_p.func_217357_a(DrownedEntity.class, this.entity.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));

            if (list == null)
            {
                return false;
            }

            for (DrownedEntity drowned : list)
            {
                if (drowned != null && drowned.func_70089_S())
                {
                    double distSq = entity.func_70068_e(drowned);

                    if (distSq > closestDistSq)
                    {
                        continue;
                    }

                    closestDistSq = distSq;
                    closest = drowned;
                }
            }

            if (closest == null)
            {
                return false;
            }
            if (closestDistSq < 3.0 * 3.0)
            {
                return false;
            }
            entity_to_follow = closest;
            return true;
        }

        /**
         * Stops once the target fails func_70089_S or its squared distance leaves 9 to 256, that
         * is, 3 to 16 blocks. This lets a chase run past the 8-block search box.
         */
        public boolean func_75253_b()
        {
            if(!entity_to_follow.func_70089_S()){
                return false;
            }
            double distSq = entity.func_70068_e(entity_to_follow);
            if (distSq < 3.0 * 3.0 || distSq > 16.0 * 16.0)
            {
                return false;
            }

            return true;
        }

        /**
         * Zero makes the first tick decrement to -1 and path at once.
         */
        public void func_75249_e()
        {
            delayCounter = 0;
        }

        public void func_75251_c()
        {
            entity_to_follow = null;
        }

        /**
         * Re-paths toward the target on every tenth call rather than on each one.
         */
        public void func_75246_d()
        {
            if (--delayCounter <= 0)
            {
                delayCounter = 10;

                entity.func_70661_as().func_75497_a(entity_to_follow, moveSpeed);
            }
        }
    }
/**
 * Builds a new map on each call, pairing the flower with 1 and each of the two vanilla items with
 * 0.66.
 */
@Override
    public Map<ItemStack, Float> getLoot(){
        Map<ItemStack, Float> map = new HashMap<>();
        map.put(new ItemStack(ItemInit.WITHER_FLOWER), 1f);
        map.put(new ItemStack(Items.field_151078_bh), 0.66f);
        map.put(new ItemStack(Items.field_151043_k), 0.66f);
        return map;
    }
}
