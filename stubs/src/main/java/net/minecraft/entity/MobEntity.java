// Stand-in for Minecraft 1.15.2: a mob: goals, navigator, move controller, senses, attack target, melee attacks,
// equipment drop chances and the gear it takes when spawned.
package net.minecraft.entity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    private final EntitySenses senses;
    protected final float[] field_82174_bp = {0.085F, 0.085F};
    protected final float[] field_184655_bs = {0.085F, 0.085F, 0.085F, 0.085F};
    protected int field_70728_aV;
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = func_175447_b(world);
        this.senses = new EntitySenses(this);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() { }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
    }

    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }

    public PathNavigator func_70661_as() { return field_70699_by; }

    public MovementController func_70605_aq() { return field_70765_h; }

    public EntitySenses func_70635_at() { return senses; }

    public LivingEntity func_70638_az() { return attackTarget; }

    public void func_70624_b(LivingEntity target) { this.attackTarget = target; }

    /** The straight navigator weighs no kinds of spot. */
    public void func_184644_a(PathNodeType type, float priority) { }

    @Override public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        func_191989_p(speed);
    }

    /**
     * Unlike Minecraft, senses and the look and jump controllers are not ticked here; the jump
     * flag is cleared before the move controller, which sets it itself.
     */
    @Override protected void func_70626_be() {
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70703_bu = false;
        field_70765_h.func_75641_c();
    }

    /** Turns the head toward the spot, as vanilla's look controller does. */
    public void lookAt(double x, double y, double z) {
        double dx = x - func_226277_ct_(), dy = y - func_226278_cu_() - func_70047_e(), dz = z - func_226281_cx_();
        field_70759_as = (float) (MathHelper.func_181159_b(dz, dx) * 180.0D / Math.PI) - 90.0F;
        field_70125_A = (float) -(MathHelper.func_181159_b(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
    }

    @Override public boolean func_70652_k(Entity target) {
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float knockback = (float) func_110148_a(SharedMonsterAttributes.field_221120_g).func_111126_e();
        if (target instanceof LivingEntity) {
            damage += EnchantmentHelper.func_152377_a(func_184614_ca(), ((LivingEntity) target).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }
        // Unlike Minecraft, a hit here sets no fire for a Fire Aspect weapon, and an axe disables
        // no player's shield.
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity) {
                ((LivingEntity) target).func_70653_a(this, knockback * 0.5F, MathHelper.func_76126_a(field_70177_z * 0.017453292F), -MathHelper.func_76134_b(field_70177_z * 0.017453292F));
                func_213317_d(func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }
            func_174815_a(this, target);
        }
        return hit;
    }

    /** Each piece of equipment drops by its chance when a player made the kill (chances over 1: always). */
    @Override protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack stack = func_184582_a(slot);
            float chance = (slot.func_188453_a() == EquipmentSlotType.Group.HAND ? field_82174_bp : field_184655_bs)[slot.func_188454_b()];
            // Unlike Minecraft, looting does not raise the odds, Curse of Vanishing does not stop
            // a drop, and dropped gear keeps its damage.
            if (!stack.func_190926_b() && (recentlyHit || chance > 1.0F) && field_70146_Z.nextFloat() < chance) func_199701_a_(stack);
        }
    }

    /**
     * Minecraft adds 1 to 3 points for each equipped piece whose drop chance is at most 1; this
     * returns the base value only.
     */
    @Override protected int func_70693_a(PlayerEntity player) { return field_70728_aV; }

    protected void func_180481_a(DifficultyInstance difficulty) { }

    /** Host hook for a fresh spawn (vanilla's onInitialSpawn): the mob takes its gear for the difficulty. */
    public void onInitialSpawn(DifficultyInstance difficulty) { func_180481_a(difficulty); }
}
