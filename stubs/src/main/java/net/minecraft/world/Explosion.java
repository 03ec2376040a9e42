// Stand-in for Minecraft 1.15.2: an explosion that clears the blocks within its size and hurts the entities near it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final Mode mode;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    /**
     * causesFire is ignored, so no fire is lit, unlike Minecraft.
     */
    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.mode = mode;
    }

    /** Finds the blocks that give way and hurts the entities in range. */
    public void func_77278_a() {
        int r = (int) Math.ceil(size);
        BlockPos centre = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            if (dx * dx + dy * dy + dz * dz > size * size) continue;
            BlockPos pos = centre.func_177982_a(dx, dy, dz);
            BlockState state = world.func_180495_p(pos);
            if (!state.func_196958_f() && state.func_204520_s().func_206888_e() && state.func_177230_c().getExplosionResistance() < size * 5.0F)
                affectedBlockPositions.add(pos);
        }
        double reach = size * 2.0D;
        Vec3d here = new Vec3d(x, y, z);
        for (Entity e : world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            // Damage takes no account of blocks shielding the entity, and nothing is knocked back;
            // Minecraft scales the impact by that exposure and pushes entities away.
            double dist = Math.sqrt(e.func_195048_a(here)) / reach;
            if (dist > 1.0D) continue;
            double impact = 1.0D - dist;
            e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
        }
    }

    /** Removes the blocks found, dropping them unless the mode only destroys. */
    public void func_77279_a(boolean spawnParticles) {
        if (mode == Mode.NONE) return;
        for (BlockPos pos : affectedBlockPositions) {
            BlockState state = world.func_180495_p(pos);
            if (mode == Mode.BREAK) Block.func_220075_c(state, world, pos);
            world.func_180501_a(pos, state.func_204520_s().func_206883_i(), 3);
        }
    }

    @Nullable
    public LivingEntity func_94613_c() { return exploder instanceof LivingEntity ? (LivingEntity) exploder : null; }

    public enum Mode { NONE, BREAK, DESTROY }
}
