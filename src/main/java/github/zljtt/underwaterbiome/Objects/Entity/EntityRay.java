/*
 * Defines a defensive ray mob with its own movement controller. In water the ray sinks slowly
 * until it collides vertically and then drifts upward, so it bobs. While following a path, the
 * controller turns it toward the next point, eases its speed toward the requested value and adds
 * vertical motion toward the target. While off the ground it then adds extra sinking and runs the
 * standard controller.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.IFish;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityRay extends EntityFishBase implements IMob, IFish
{
    public EntityRay(EntityType<? extends EntityFishBase> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
        // Replaces the inherited move controller. Navigation passes its targets to this controller
        // through the MOVE_TO action.
        this.field_70765_h = new MoveHelperController(this);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.5D, false));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Stats are swim and movement speed 1, follow range 35, armor 2 and max health 20. Attack
        // damage is registered here and then given a base of 2.
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(1D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }

    /**
     * Movement controller with sinking and bobbing, installed by the constructor.
     */
    static class MoveHelperController extends MovementController {
        private final EntityRay fish;

        MoveHelperController(EntityRay fish) {
            super(fish);
            this.fish = fish;
        }

        public void func_75641_c() {
            // While its eyes are in water, each tick adds 0.005 downward with no vertical
            // collision, and 0.005 upward with one.
            if (this.fish.func_208600_a(FluidTags.field_206959_a)) {
                if (!this.fish.field_70124_G)
                    this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
                else
                    this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
            }

            if (this.field_188491_h == Action.MOVE_TO && !this.fish.func_70661_as().func_75500_f())
            {
                // This is the offset to the requested point. dy is then divided by the distance,
                // so the vertical push depends on direction, not distance.
                double dx = this.field_75646_b - this.fish.func_226277_ct_();
                double dy = this.field_75647_c - this.fish.func_226278_cu_();
                double dz = this.field_75644_d - this.fish.func_226281_cx_();
                // If the target equals the position, dist is 0 and dy becomes NaN.
                double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                dy = dy / dist;
                // atan2 times 180/pi gives degrees, and the -90 shifts that to the game's yaw,
                // where 0 faces +z. Yaw then turns at most 10 degrees per tick.
                float yaw = (float)(MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F;
                this.fish.field_70125_A = this.func_75639_a(this.fish.field_70125_A, yaw, 5.0F);
                this.fish.field_70177_z = this.func_75639_a(this.fish.field_70177_z, yaw, 10.0F);
                this.fish.field_70761_aq = this.fish.field_70177_z;
                // The target speed is the requested speed times the movement speed attribute. Each
                // tick closes an eighth of the gap, e.g. from 0 toward 2.5 (MeleeAttackGoal 2.5 x
                // 1.0) gives 0.3125.
                float speed = (float)(this.field_75645_e * this.fish.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                this.fish.func_70659_e(MathHelper.func_219799_g(0.125F, this.fish.func_70689_ay(), speed));
                // The vertical push is speed x unit dy x 0.1. With the 0.3125 above and a target 3
                // up and 4 across (dist 5, dy 0.6), that is 0.01875.
                this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, this.fish.func_70689_ay() * dy * 0.1D, 0.0D));
            }

            // Off the ground the ray sinks another 0.008 per tick, and only then does the base
            // controller run. On the ground the base controller is skipped entirely.
            if (!this.fish.field_70122_E) {
                this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, -0.008D, 0.0D));
                super.func_75641_c();
            }
        }
    }

    @Override
    public Map<ItemStack, Float> getLoot()
    {
        Map<ItemStack, Float> map = new HashMap<>();
        // Fresh ItemStack keys keep all four entries distinct. The values run from 0.05 to 1.
        map.put(new ItemStack(ItemInit.STICKY_SKIN), 0.05F);
        map.put(new ItemStack(Items.field_196087_aX), 0.5F);
        map.put(new ItemStack(ItemInit.CHAMELEON_SKIN), 0.5F);
        map.put(new ItemStack(ItemInit.FISH_SKIN), 1F);
        return map;
    }
}
