// Stand-in for Minecraft 1.15.2: anything that moves in a world: position, motion, a plain move with block
// collision, water, swimming, names, saving, and the capabilities attached to it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    public World field_70170_p;
    private double posX, posY, posZ;
    private Vec3d motion = Vec3d.field_186680_a;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70132_H;
    public boolean field_70160_al;
    public boolean field_70128_L;
    protected boolean field_70171_ac;
    public float field_70138_W;
    public int field_70173_aa;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    @Nullable
    private ITextComponent customName;
    private boolean swimming;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.gatherCapabilities();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public EntityType<?> func_200600_R() { return type; }

    public World func_130014_f_() { return field_70170_p; }

    public double func_226277_ct_() { return posX; }

    public double func_226278_cu_() { return posY; }

    public double func_226281_cx_() { return posZ; }

    public Vec3d func_213303_ch() { return new Vec3d(posX, posY, posZ); }

    public BlockPos func_180425_c() { return new BlockPos(this); }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public Vec3d func_213322_ci() { return motion; }

    public void func_213317_d(Vec3d motion) { this.motion = motion; }

    public void func_213293_j(double x, double y, double z) { func_213317_d(new Vec3d(x, y, z)); }

    public float func_213311_cf() { return type.func_220334_j().field_220315_a; }

    public float func_213302_cg() { return type.func_220334_j().field_220316_b; }

    public float func_70047_e() { return func_213302_cg() * 0.85F; }

    public AxisAlignedBB func_174813_aQ() {
        double w = func_213311_cf() / 2.0D;
        return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
    }

    public Direction func_174811_aO() { return Direction.func_176733_a(field_70177_z); }

    public Vec3d func_70040_Z() {
        float p = field_70125_A * 0.017453292F, y = -field_70177_z * 0.017453292F;
        return new Vec3d(MathHelper.func_76126_a(y) * MathHelper.func_76134_b(p), -MathHelper.func_76126_a(p), MathHelper.func_76134_b(y) * MathHelper.func_76134_b(p));
    }

    /** How far the entity looks toward a direction: its look vector dotted with the direction. */
    public double lookDot(Direction d) {
        Vec3d look = func_70040_Z();
        return look.field_72450_a * d.func_82601_c() + look.field_72448_b * d.func_96559_d() + look.field_72449_c * d.func_82599_e();
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) { return func_70092_e(other.posX, other.posY, other.posZ); }

    public double func_195048_a(Vec3d v) { return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public void func_70071_h_() { func_70030_z(); }

    public void func_70030_z() {
        field_70173_aa++;
        func_205011_p();
        func_205343_av();
    }

    /** Only a sprinting entity swims, and nothing sprints here. */
    public void func_205343_av() { func_204711_a(false); }

    public void func_204711_a(boolean swimming) { this.swimming = swimming; }

    public boolean func_203007_ba() { return swimming; }

    /** Updates whether the entity is in water. */
    protected boolean func_205011_p() {
        // Only tests contact here; Minecraft's water check also pushes the entity along flowing
        // water, resets its fall distance and puts out fire.
        field_70171_ac = touchesFluid(FluidTags.field_206959_a);
        return field_70171_ac;
    }

    private boolean touchesFluid(Tag<Fluid> tag) {
        AxisAlignedBB box = func_174813_aQ().func_186662_g(-0.001D);
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
                    if (field_70170_p.func_204610_c(new BlockPos(x, y, z)).func_206884_a(tag)) return true;
        return false;
    }

    public boolean func_70090_H() { return field_70171_ac; }

    public boolean func_203005_aq() { return func_70090_H() || isInBubbleColumn(); }

    private boolean isInBubbleColumn() { return field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_203203_C; }

    public boolean func_208600_a(Tag<Fluid> tag) {
        // Any matching fluid in the eye block counts here; Minecraft also needs the eyes to be
        // below the fluid's surface height.
        return field_70170_p.func_204610_c(new BlockPos(posX, posY + func_70047_e(), posZ)).func_206884_a(tag);
    }

    /** Speeds up toward the direction (forward, strafe) relative to the yaw; a direction longer than 1 is shortened to 1. */
    public void func_213309_a(float factor, Vec3d relative) {
        double len = relative.func_189985_c();
        if (len < 1.0E-7D) return;
        Vec3d v = (len > 1.0D ? relative.func_72432_b() : relative).func_186678_a(factor);
        float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F), cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
        func_213317_d(motion.func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b, v.field_72449_c * cos + v.field_72450_a * sin));
    }

    /** Moves by the offset, stopped by the collision shapes of the blocks in the way. */
    public void func_213315_a(MoverType typeIn, Vec3d offset) {
        AxisAlignedBB box = func_174813_aQ();
        List<AxisAlignedBB> obstacles = new ArrayList<>();
        AxisAlignedBB reach = box.func_72314_b(Math.abs(offset.field_72450_a) + 1, Math.abs(offset.field_72448_b) + 1, Math.abs(offset.field_72449_c) + 1);
        for (int x = MathHelper.func_76128_c(reach.field_72340_a); x <= MathHelper.func_76128_c(reach.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(reach.field_72338_b); y <= MathHelper.func_76128_c(reach.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(reach.field_72339_c); z <= MathHelper.func_76128_c(reach.field_72334_f); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    for (AxisAlignedBB b : field_70170_p.func_180495_p(p).func_196952_d(field_70170_p, p).func_197756_d()) obstacles.add(b.func_72317_d(x, y, z));
                }
        // The order is always y, then x, then z, and there is no step-up by field_70138_W.
        // Minecraft climbs ledges up to that height, and it moves along the larger horizontal
        // offset first.
        double dy = offset.field_72448_b, dx = offset.field_72450_a, dz = offset.field_72449_c;
        for (AxisAlignedBB o : obstacles) dy = clip(o, box, dy, 1);
        box = box.func_72317_d(0, dy, 0);
        for (AxisAlignedBB o : obstacles) dx = clip(o, box, dx, 0);
        box = box.func_72317_d(dx, 0, 0);
        for (AxisAlignedBB o : obstacles) dz = clip(o, box, dz, 2);
        box = box.func_72317_d(0, 0, dz);
        func_70107_b((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
        field_70123_F = dx != offset.field_72450_a || dz != offset.field_72449_c;
        field_70132_H = field_70123_F;
        field_70124_G = dy != offset.field_72448_b;
        field_70122_E = field_70124_G && offset.field_72448_b < 0.0D;
        func_213293_j(dx != offset.field_72450_a ? 0 : motion.field_72450_a, dy != offset.field_72448_b ? 0 : motion.field_72448_b, dz != offset.field_72449_c ? 0 : motion.field_72449_c);
    }

    /** How far the box may move along the axis (0 x, 1 y, 2 z) before it meets the obstacle. */
    private static double clip(AxisAlignedBB o, AxisAlignedBB b, double d, int axis) {
        double[] omin = {o.field_72340_a, o.field_72338_b, o.field_72339_c}, omax = {o.field_72336_d, o.field_72337_e, o.field_72334_f};
        double[] bmin = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, bmax = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
        for (int a = 0; a < 3; a++) if (a != axis && (bmax[a] <= omin[a] || bmin[a] >= omax[a])) return d;
        if (d > 0 && bmax[axis] <= omin[axis]) return Math.min(d, omin[axis] - bmax[axis]);
        if (d < 0 && bmin[axis] >= omax[axis]) return Math.max(d, omax[axis] - bmin[axis]);
        return d;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_70106_y() { field_70128_L = true; }

    public void func_70103_a(byte id) { }

    public boolean func_184222_aU() { return true; }

    /** After a hit: thorns and the like come from enchantments, and nothing here is enchanted. */
    protected void func_174815_a(LivingEntity attacker, Entity target) { }

    public void func_184178_b(ServerPlayerEntity player) { }

    public void func_184203_c(ServerPlayerEntity player) { }

    public ITextComponent func_145748_c_() { return customName != null ? customName : new TranslationTextComponent(type.func_210760_d()); }

    public boolean func_145818_k_() { return customName != null; }

    public void func_200203_b(@Nullable ITextComponent name) { this.customName = name; }

    /** Whether the name shows above the head: drawing only. */
    public void func_174805_g(boolean visible) { }

    /** Saves the entity: position, motion, attached capabilities, then its own data. */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // Position goes into three float tags, which loses double precision; Minecraft writes a
        // Pos list of doubles.
        compound.func_74776_a("PosX", (float) posX);
        compound.func_74776_a("PosY", (float) posY);
        compound.func_74776_a("PosZ", (float) posZ);
        compound.func_218657_a("ForgeCaps", serializeCaps());
        func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        func_70107_b(compound.func_74760_g("PosX"), compound.func_74760_g("PosY"), compound.func_74760_g("PosZ"));
        if (compound.func_74764_b("ForgeCaps")) deserializeCaps(compound.func_74775_l("ForgeCaps"));
        func_70037_a(compound);
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + type + " at " + (int) posX + ", " + (int) posY + ", " + (int) posZ + "]"; }
}
