// Stand-in for Minecraft 1.15.2: a living entity: attributes, health, effects, damage (armor ignored), death with drops,
// travel with water drag and gravity, knockback, equipment, and the hand in use (a raised shield).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D);
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private float health;
    public boolean field_70729_aU;
    protected boolean field_70703_bu;
    public float field_70761_aq;
    public float field_70759_as;
    public float field_191988_bg;
    private float aiMoveSpeed;
    private LivingEntity revengeTarget;
    private int revengeTimer;
    private Hand activeHand;
    private List<ItemEntity> capturedDrops;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.field_70138_W = 0.6F;
        func_110147_ax();
        this.health = func_110138_aP();
    }

    @Override protected void func_70088_a() { }

    protected void func_110147_ax() {
        for (IAttribute a : new IAttribute[]{SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_188791_g, SWIM_SPEED})
            attributes.func_111150_b(a);
    }

    public AbstractAttributeMap func_110140_aT() { return attributes; }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.func_111151_a(attribute); }

    @Override protected void func_70037_a(CompoundNBT compound) { health = compound.func_74760_g("Health"); }

    @Override protected void func_213281_b(CompoundNBT compound) { compound.func_74776_a("Health", health); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    @Override public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }

    public Random func_70681_au() { return field_70146_Z; }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

    public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }

    protected SoundEvent func_184615_bR() { return SoundEvents.field_187661_by; }

    /** Forge's living update comes first; canceled, it skips the tick. */
    @Override public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (!field_70128_L) func_70636_d();
    }

    @Override public void func_70030_z() {
        super.func_70030_z();
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) revengeTarget = null;
        if (!field_70170_p.field_72995_K)
            for (EffectInstance e : new ArrayList<>(effects.values())) if (!e.func_76455_a(this)) func_195063_d(e.func_188419_a());
    }

    public void func_70636_d() {
        Vec3d m = func_213322_ci();
        func_213293_j(Math.abs(m.field_72450_a) < 0.003D ? 0 : m.field_72450_a, Math.abs(m.field_72448_b) < 0.003D ? 0 : m.field_72448_b, Math.abs(m.field_72449_c) < 0.003D ? 0 : m.field_72449_c);
        if (health <= 0.0F) field_70703_bu = false;
        else if (func_70613_aW()) func_70626_be();
        // A ground jump sets exactly 0.42 here, with no Jump Boost and no cooldown; Minecraft adds
        // 0.1 per Jump Boost level and waits ten ticks between jumps.
        if (field_70703_bu && func_70090_H()) func_213317_d(func_213322_ci().func_72441_c(0, 0.04D * func_110148_a(SWIM_SPEED).func_111126_e(), 0));
        else if (field_70703_bu && field_70122_E) func_213293_j(func_213322_ci().field_72450_a, 0.42D, func_213322_ci().field_72449_c);
        field_191988_bg *= 0.98F;
        // Strafe and vertical input stay 0 here; Minecraft also decays moveStrafing by 0.98 and
        // passes both into travel.
        func_213352_e(new Vec3d(0.0D, 0.0D, field_191988_bg));
    }

    protected void func_70626_be() { }

    public void func_213352_e(Vec3d travelVector) {
        if (func_70090_H()) {
            func_213309_a(0.02F * (float) func_110148_a(SWIM_SPEED).func_111126_e(), travelVector);
            func_213315_a(MoverType.SELF, func_213322_ci());
            func_213317_d(func_213322_ci().func_186678_a(0.8D).func_72441_c(0, -0.005D, 0));
        } else {
            func_213309_a(field_70122_E ? aiMoveSpeed : 0.02F, travelVector);
            func_213315_a(MoverType.SELF, func_213322_ci());
            // Every block counts as 0.6 slipperiness here, so 0.6 × 0.91 = 0.546 on the ground;
            // Minecraft reads the block below, so ice gives 0.98 × 0.91 = 0.8918.
            float slip = field_70122_E ? 0.546F : 0.91F;
            Vec3d v = func_213322_ci();
            func_213293_j(v.field_72450_a * slip, (v.field_72448_b - 0.08D) * 0.98D, v.field_72449_c * slip);
        }
    }

    public float func_70689_ay() { return aiMoveSpeed; }

    public void func_70659_e(float speed) { this.aiMoveSpeed = speed; }

    public void func_191989_p(float forward) { this.field_191988_bg = forward; }

    public void func_70637_d(boolean jumping) { this.field_70703_bu = jumping; }

    public void func_70653_a(Entity by, float strength, double x, double z) {
        // No Forge LivingKnockBackEvent is posted here, so handlers cannot change or cancel the
        // push.
        if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
        field_70160_al = true;
        Vec3d m = func_213322_ci(), push = new Vec3d(x, 0.0D, z).func_72432_b().func_186678_a(strength);
        func_213293_j(m.field_72450_a / 2.0D - push.field_72450_a, field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b, m.field_72449_c / 2.0D - push.field_72449_c);
    }

    /** A raised shield facing the attacker takes the hit; fire does nothing under fire resistance. */
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        // Here there are no hurt-resistance ticks and no Forge attack or hurt events, so repeated
        // hits all land. Minecraft ignores weaker hits for ten ticks after one and lets
        // LivingAttackEvent cancel them.
        if (field_70170_p.field_72995_K || !func_70089_S()) return false;
        if (source.func_76347_k() && func_70644_a(Effects.field_76428_l)) return false;
        if (amount > 0.0F && blocks(source)) return false;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) func_70604_c((LivingEntity) attacker);
        func_70606_j(health - amount);
        if (attacker != null) func_70653_a(attacker, 0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    private boolean blocks(DamageSource source) {
        Entity by = source.func_76364_f();
        // A shield blocks as soon as its hand is active here; Minecraft needs it raised for five
        // ticks first.
        if (source.func_76363_c() || by == null || !func_184587_cr() || !func_184607_cu().isShield(this)) return false;
        Vec3d look = func_70040_Z();
        return (by.func_226277_ct_() - func_226277_ct_()) * look.field_72450_a + (by.func_226281_cx_() - func_226281_cx_()) * look.field_72449_c > 0.0D;
    }

    /** Drops go through Forge's LivingDropsEvent, then into the world unless canceled; a player killer gets the experience. */
    public void func_70645_a(DamageSource cause) {
        // No LivingDeathEvent is posted and the entity is removed at once; Minecraft lets Forge
        // cancel the death and removes the body after a 20-tick death animation.
        if (field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            Entity killer = cause.func_76346_g();
            boolean byPlayer = killer instanceof PlayerEntity;
            capturedDrops = new ArrayList<>();
            // Looting is always 0 here; Minecraft takes it from the killer through Forge's looting
            // hook.
            func_213333_a(cause, 0, byPlayer);
            List<ItemEntity> drops = capturedDrops;
            capturedDrops = null;
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops))) for (ItemEntity e : drops) field_70170_p.func_217376_c(e);
            // Experience goes straight to the killer here; Minecraft drops experience orbs when
            // the death animation ends.
            if (byPlayer) ((PlayerEntity) killer).func_195068_e(func_70693_a((PlayerEntity) killer));
        }
        func_70106_y();
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) { }

    protected int func_70693_a(PlayerEntity player) { return 0; }

    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b()) return null;
        ItemEntity e = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack.func_77946_l());
        e.func_174867_a(10);
        if (capturedDrops != null) capturedDrops.add(e);
        else field_70170_p.func_217376_c(e);
        return e;
    }

    public boolean func_70652_k(Entity target) { return false; }

    public void func_70604_c(LivingEntity by) {
        revengeTarget = by;
        revengeTimer = field_70173_aa;
    }

    public LivingEntity func_70643_av() { return revengeTarget; }

    public int func_142015_aE() { return revengeTimer; }

    public boolean func_70687_e(EffectInstance effect) {
        return !(func_70668_bt() == CreatureAttribute.field_223223_b_ && effect.func_188419_a() == Effects.field_76436_u);
    }

    /** False when refused, or when one as strong and as long is on already. */
    public boolean func_195064_c(EffectInstance effect) {
        if (!func_70687_e(effect)) return false;
        Effect potion = effect.func_188419_a();
        EffectInstance old = effects.get(potion);
        if (old != null && (old.func_76458_c() > effect.func_76458_c() || old.func_76458_c() == effect.func_76458_c() && old.func_76459_b() >= effect.func_76459_b())) return false;
        effects.put(potion, effect);
        potion.func_111185_a(this, attributes, effect.func_76458_c());
        return true;
    }

    public boolean func_195063_d(Effect potion) {
        EffectInstance e = effects.remove(potion);
        if (e != null) potion.func_111187_a(this, attributes, e.func_76458_c());
        return e != null;
    }

    public boolean func_70644_a(Effect potion) { return effects.containsKey(potion); }

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

    public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }

    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

    public void func_184598_c(Hand hand) { activeHand = hand; }

    public void func_184602_cy() { activeHand = null; }

    public boolean func_184587_cr() { return activeHand != null && !func_184586_b(activeHand).func_190926_b(); }

    public ItemStack func_184607_cu() { return activeHand == null ? ItemStack.field_190927_a : func_184586_b(activeHand); }
}
