/*
 * Defines a fish mob with two phases, kept in a synced boolean flag: it starts out normal and
 * switches to a lava phase once its health falls to half or less. The flag gates most of its
 * behaviour. In the lava phase it gains two effects while inside one block type, seeks another
 * block type through a nested goal, deals fire-marked melee damage and can be hurt by players who
 * are not holding a pickaxe. Each successful melee hit on a player also raises the temperature
 * held in the player's data capability and may put the player's shield on cooldown.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Entity.Goals.GoToBlockGoal;
import github.zljtt.underwaterbiome.Utils.Interface.IFish;
import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityLavaFish extends EntityFishBase implements IMob, IFish
{

    /**
     * The flag is registered with a boolean serializer, so the phase lives in the data manager and
     * is sent to clients. func_70088_a below gives it the initial value false.
     */
    private static final DataParameter<Boolean> IS_LAVA = EntityDataManager.func_187226_a(EntityLavaFish.class, DataSerializers.field_187198_h);

    public EntityLavaFish(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
        // The super constructor has already run func_70088_a, so the key is registered by the time
        // this set runs.
        this.setIsLava(false);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // The lower number wins, so the melee attack (1) outranks block seeking (2) when both
        // could run. Block seeking can only start in the lava phase.
        this.field_70714_bg.func_75776_a(2, new GoToMagmaBlockGoal(this, 2.5D));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }

    public void func_70071_h_()
    {
        // Health at or below half switches the phase on, e.g. 10 of 20 max. Nothing in this class
        // sets the flag back to false afterwards.
        if(this.func_110143_aJ() <= this.func_110138_aP() / 2)
            this.setIsLava(true);
        // In the lava phase, while inside Blocks.field_203203_C at its own position, each tick
        // refreshes two 200-tick effects at amplifier 1 and sets field_70171_ac before the base
        // tick runs.
        if(this.getIsLava() && this.field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c() == Blocks.field_203203_C)
        {
            this.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 1));
            this.func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 1));
            this.field_70171_ac = true;
        }
        super.func_70071_h_();
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Outside the lava phase, damage whose true source is a player is ignored unless that
        // player holds a pickaxe in the main hand. A null source entity fails the instanceof check
        // and falls through. Fire damage is ignored in either phase.
        if(source.func_76346_g() instanceof PlayerEntity && !(((PlayerEntity)source.func_76346_g()).func_184614_ca().func_77973_b() instanceof PickaxeItem) && !this.getIsLava())
            return false;
        if(source.func_76347_k())
            return false;
        return super.func_70097_a(source, amount);
    }

    public boolean getIsLava()
    {
        return this.field_70180_af.func_187225_a(IS_LAVA);
    }

    public void setIsLava(boolean isLava)
    {
        this.field_70180_af.func_187227_b(IS_LAVA, isLava);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_LAVA, false);
    }

    public boolean func_70652_k(Entity entityIn)
    {
        // Attack damage and knockback both gain enchantment bonuses against living targets.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float knockback = (float)this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111126_e();
        if (entityIn instanceof LivingEntity) {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)entityIn).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }
        // In the lava phase the mob damage source is marked as fire before being applied, so the
        // target takes fire-type damage.
        DamageSource source = DamageSource.func_76358_a(this);
        boolean hurt = entityIn.func_70097_a(this.getIsLava() ? source.func_76361_j() : source, damage);
        if (hurt)
        {
            // Knockback is halved and pushed along the facing: 0.017453292 converts yaw degrees to
            // radians, giving the direction (sin yaw, -cos yaw). The fish then keeps 60% of its
            // own horizontal motion.
            if (knockback > 0.0F && entityIn instanceof LivingEntity)
            {
                ((LivingEntity)entityIn).func_70653_a(this, knockback * 0.5F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }

            if (entityIn instanceof PlayerEntity)
            {
                PlayerEntity player = (PlayerEntity)entityIn;
                // The rise is 15 per damage point, e.g. base damage 2 with no enchantment bonus
                // gives 30.
                IPlayerData playerData = player.getCapability(CapabilityPlayerDataProvider.CAP, null).orElse(null);
                playerData.increaseTemperature(damage * 15, true);
                ItemStack weapon = this.func_184614_ca();
                // The shield only counts while the player is actively using it. Otherwise the
                // empty stack fails the check below.
                ItemStack shield = player.func_184587_cr() ? player.func_184607_cu() : ItemStack.field_190927_a;
                if (!weapon.func_190926_b() && !shield.func_190926_b() && weapon.canDisableShield(shield, player, this) && shield.isShield(player))
                {
                    // The chance is a base 25% plus 5% per level from func_185293_e, e.g. level 2
                    // gives 0.35.
                    float chance = 0.25F + EnchantmentHelper.func_185293_e(this) * 0.05F;
                    if (this.field_70146_Z.nextFloat() < chance)
                    {
                        // The 100-tick cooldown is put on the player's shield, and status
                        // byte 30 sends the shield-break event.
                        player.func_184811_cZ().func_185145_a(shield.func_77973_b(), 100);
                        this.field_70170_p.func_72960_a(player, (byte)30);
                    }
                }
            }
            // Runs the enchantment hooks between attacker and target, but only after a successful
            // hit.
            func_174815_a(this, entityIn);
        }
        // True only when the target accepted the damage. Knockback, temperature and the shield
        // cooldown all depend on it.
        return hurt;
    }
    /**
     * Wraps GoToBlockGoal for Blocks.field_196814_hQ at the given speed, with 50 as its last
     * argument, and lets it start only while the owning fish is in the lava phase.
     */
    static class GoToMagmaBlockGoal extends GoToBlockGoal
    {
        public GoToMagmaBlockGoal(EntityLavaFish entity, double speed)
        {
            super(entity, Blocks.field_196814_hQ, speed, 50);
        }

        public boolean func_75250_a()
        {
            // The entity field comes from GoToBlockGoal, so its type is checked before the cast.
            // For any other entity the goal never starts.
            if(this.entity instanceof EntityLavaFish)
                return ((EntityLavaFish)this.entity).getIsLava() && super.func_75250_a();
            return false;
        }
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        Map<ItemStack, Float> map = new HashMap<>();
        // Fresh ItemStack keys keep the two entries distinct. The values here are 0.33 and 1.
        map.put(new ItemStack(Items.field_221655_bP), 0.33F);
        map.put(new ItemStack(ItemInit.FIRE_ELEMENT), 1F);
        return map;
    }
}
