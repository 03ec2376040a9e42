/*
 * A shared base for swimming creatures that installs a custom movement controller and a swimmer
 * navigator. It adds water-seeking and random-swimming goals, makes stranded creatures hop on
 * land, and supplies shouldAttack as a target filter for subclasses. The controller nudges the
 * creature upward in water. While a move is pending, it also turns the creature toward the target
 * and eases its speed there.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FindWaterGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

abstract public class EntityFishBase extends AbstractFishEntity implements ILoot
{
    public EntityFishBase(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
        // Replaces the default controller so that every subclass moves through
        // MoveHelperController.
        this.field_70765_h = new MoveHelperController(this);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // FindWaterGoal at priority 0 runs ahead of goals with higher numbers. Random swimming at
        // 3, with chance 40, yields to goals such as the boss's follow goal at 2.
        this.field_70714_bg.func_75776_a(0, new FindWaterGoal(this));
        this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    protected ItemStack func_203707_dx(){
        return null;
    }

    /**
     * With no bucket for them, a water bucket doesn't catch them; nor does any other item.
     */
    protected boolean func_184645_a(PlayerEntity player, Hand hand)
    {
        return false;
    }

    protected SoundEvent func_203701_dz()
    {
        return  null;
    }

    protected PathNavigator func_175447_b(World worldIn)
    {
        return new SwimmerPathNavigator(this, worldIn);
    }

    public void func_70636_d()
    {
        // Flop around randomly when stranded on land
        if (!func_70090_H() && field_70122_E && field_70124_G){
            // Each hop adds 0.4 upward and up to 0.05 either way on x and z. The flags are changed
            // before the super call, so that call sees them already updated.
            func_213317_d(func_213322_ci().func_72441_c((field_70146_Z.nextFloat()*2.0F-1.0F)*0.05F, 0.4F, (field_70146_Z.nextFloat()*2.0F-1.0F)*0.05F));
            field_70122_E = false;
            field_70160_al = true;
        }

        super.func_70636_d();
    }

    /**
     * Target filter used by the boss's player-targeting goal: null gives false, and any other
     * entity passes only while func_70090_H reports it in water.
     */
    public boolean shouldAttack(@Nullable LivingEntity entity){
        if(entity!=null){
            return entity.func_70090_H();
        }
        return false;
    }

    static class MoveHelperController extends MovementController {
        private final EntityFishBase fish;

        MoveHelperController(EntityFishBase fish)
        {
            super(fish);
            this.fish = fish;
        }

        public void func_75641_c(){

            // In the water tag, 0.005 is added to vertical velocity on every call, whether the
            // creature is moving or not.
            if (this.fish.func_208600_a(FluidTags.field_206959_a)){
                this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
            }
            // Steering applies only while the action is MOVE_TO and the navigator still has a
            // path; otherwise speed drops to 0.
            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.fish.func_70661_as().func_75500_f()){
                double dx = this.field_75646_b - this.fish.func_226277_ct_();
                double dy = this.field_75647_c - this.fish.func_226278_cu_();
                double dz = this.field_75644_d - this.fish.func_226281_cx_();
                double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // dy becomes the sine of the climb angle. A target 3 up and 4 across gives dist 5,
                // dy 0.6, and a pitch target near -36.9 degrees.
                dy = dy / dist;
                // Yaw is atan2(dz, dx) in degrees minus 90, so a target straight along +z gives 90
                // - 90 = 0.
                float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180F / (float)Math.PI)) - 90.0F;
                // Turning is capped at 5 degrees per tick for pitch (toward the slope, up is negative)
                // and 10 for yaw.
                this.fish.field_70125_A = this.func_75639_a(this.fish.field_70125_A, (float)-(Math.asin(dy) * (180F / (float)Math.PI)), 5f);
                this.fish.field_70177_z = this.func_75639_a(this.fish.field_70177_z, yaw, 10f);
                this.fish.field_70761_aq = this.fish.field_70177_z;
                float speed = (float)(this.field_75645_e * this.fish.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                // Speed moves one eighth of the way toward field_75645_e times the attribute value
                // on each call. From 0 toward 1.0, it goes to 0.125, then about 0.234.
                this.fish.func_70659_e(MathHelper.func_219799_g(0.125f, this.fish.func_70689_ay(), speed));
                // Vertical velocity grows by a tenth of speed times dy, so climbing at speed 1.0
                // with dy 0.6 adds 0.06.
                this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, this.fish.func_70689_ay() * dy * 0.1D, 0.0D));
            }else{
                this.fish.func_70659_e(0f);
            }
        }
    }
}
