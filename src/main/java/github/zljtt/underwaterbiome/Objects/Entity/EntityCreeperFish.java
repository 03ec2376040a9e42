/*
 * Hostile fish whose fuse grows while it swells and which explodes once the fuse reaches 30. Its
 * targeting goals choose players that pass shouldAttack, or whatever hurt it. SwellGoal and
 * MeleeAttackGoal act on that target. The swell state lives in synced entity data, so client and
 * server read the same value. Only the server tick reads that state to advance the fuse, explode
 * and remove the fish. getLoot lists the drops with their chances.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Entity.Goals.SwellGoal;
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
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Fish that swells like a creeper when close to its target and explodes after 30 ticks of swelling.
 */
public class EntityCreeperFish extends EntityFishBase implements IMob, IFish
{
    // Synced swell state: -1 idle, 1 swelling.
    private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityCreeperFish.class, DataSerializers.field_187192_b);
    /**
     * Server-side fuse counter; it is neither synced nor saved, so it starts again at 0 when the
     * entity is loaded.
     */
    private int timeSinceIgnited;

    public EntityCreeperFish(EntityType<? extends EntityFishBase> type, World worldIn)
    {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // Priority 1 ranks ahead of the melee goal's 2, because a lower number means a higher
        // priority.
        this.field_70714_bg.func_75776_a(1, new SwellGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, false));
        // The target goal checks line of sight and accepts only players for which shouldAttack
        // returns true.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 2, true, false, this::shouldAttack));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Starts at -1 (idle), so the fuse can only fall until SwellGoal sets 1.
        this.field_70180_af.func_187214_a(STATE, -1);
    }

    @Override
    public void func_70071_h_()
    {
        // The fuse counts up while swelling and back down while idle; at 30 the fish explodes.
        if (!this.field_70170_p.field_72995_K && this.func_70089_S())
        {
            // Swelling adds 1 per tick and idling takes 1 away, never below 0. For example, 20
            // ticks of swelling and then 5 idle ticks leave 15, and 15 more swelling ticks are
            // needed to reach 30.
            this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + this.getCreeperState());
            if (this.timeSinceIgnited >= 30)
            {
                // The block-destroying mode is used only when the mob griefing event allows this
                // fish to change blocks; otherwise the explosion leaves the blocks alone.
                Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
                this.field_70729_aU = true;
                // Strength 3 at the fish's own position, with false for the fire flag.
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3.0F, false, mode);
                this.func_70106_y();
                // Returning here skips super's tick for an entity that has just been removed.
                return;
            }
        }
        super.func_70071_h_();
    }

    /**
     * Reads the synced value, so the client can see the swell state as well.
     */
    public int getCreeperState()
    {
        return this.field_70180_af.func_187225_a(STATE);
    }

    public void setCreeperState(int state)
    {
        this.field_70180_af.func_187227_b(STATE, state);
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        // ItemStack does not override equals, so each put adds a separate key; the values are 1
        // for fish skin and 0.5 for the second stack.
        Map<ItemStack, Float> map = new HashMap<>();
        map.put(new ItemStack(ItemInit.FISH_SKIN), 1F);
        map.put(new ItemStack(Items.field_151016_H), 0.5F);
        return map;
    }
}
