/*
 * Turns the ray into a boss. It hunts players, shows a server boss bar to each player tracking it
 * and puts a curse effect on them for as long as they track it. It also turns solid blocks it
 * bumps into into sand, refuses potion effects and drops a fixed three-item loot table. The boss
 * bar is one per-entity object: its name follows the display name, and its progress follows health
 * each tick.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.EffectInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Reference;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityRayBoss extends EntityRay
{
    /**
     * The bar is built from the display name when the field is initialized. A name that is set
     * later is copied in by func_70037_a and func_200203_b below.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS).func_186741_a(true);

    public EntityRayBoss(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // These goals are added on top of those from EntityRay's func_184651_r. The target goal
        // picks players, requires sight and filters them through shouldAttack. The 2 lets a search
        // start on about one tick in two.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.5D, false));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 2, true, false, this::shouldAttack));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // Stats are knockback resistance 1, speeds 2, follow range 35, armor 4 and max health 150.
        // Attack damage was already registered by EntityRay, so only its base is changed here, to
        // 4.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
    }

    @Override
    public void func_70071_h_()
    {
        // After a horizontal collision, the block next to the entity's block position in each
        // direction of Reference.DIRECTIONS is checked. Any block for which func_200132_m is true,
        // and which is not already Blocks.field_150354_m, is replaced with that block's default
        // state.
        if(this.field_70132_H)
        {
            for(Direction direction: Reference.DIRECTIONS)
            {
                BlockPos pos = this.func_180425_c().func_177972_a(direction);
                if(this.func_130014_f_().func_180495_p(pos).func_200132_m() && !this.func_130014_f_().func_180495_p(pos).func_177230_c().equals(Blocks.field_150354_m))
                    this.func_130014_f_().func_175656_a(pos, Blocks.field_150354_m.func_176223_P());
            }
        }
        // Progress is health over max health, e.g. 75 of 150 shows 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        super.func_70071_h_();
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // After loading, the bar's name is refreshed only when a custom name exists. Otherwise it
        // keeps the name taken at construction.
        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Experience is 50 plus 0 to 49, so 50 to 99.
        return 50 + this.field_70170_p.field_73012_v.nextInt(50);
    }

    public void func_200203_b(@Nullable ITextComponent name)
    {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    public void func_184178_b(ServerPlayerEntity player)
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
        // Integer.MAX_VALUE ticks makes the curse last as long as the player tracks the boss.
        // func_184203_c removes it when tracking stops.
        player.func_195064_c(new EffectInstance(EffectInit.WATER_CURSE, Integer.MAX_VALUE));
    }

    public void func_184203_c(ServerPlayerEntity player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
        player.func_195063_d(EffectInit.WATER_CURSE);
    }

    /**
     * Returning false for every effect keeps the boss free of any potion effect applied through
     * this method.
     */
    public boolean func_195064_c(EffectInstance effect)
    {
        return false;
    }

    @Override
    public boolean func_184222_aU() {
        // Returning false marks this entity as a boss.
        return false;
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        Map<ItemStack, Float> map = new HashMap<>();
        // Each of the three stacks carries 1, compared with 0.05 for the sticky skin on the
        // ordinary ray.
        map.put(new ItemStack(ItemInit.STICKY_SKIN), 1F);
        map.put(new ItemStack(ItemInit.CHAMELEON_SKIN), 1F);
        map.put(new ItemStack(ItemInit.FISH_SKIN), 1F);
        return map;
    }
}
