// Stand-in for Minecraft 1.15.2: what a mob can see.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) { this.entity = entity; }

    /** Whether no block with a collision shape stands on the line from eyes to eyes (checked every quarter block). */
    public boolean func_75522_a(Entity other) {
        World w = entity.field_70170_p;
        Vec3d from = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0), to = other.func_213303_ch().func_72441_c(0, other.func_70047_e(), 0);
        int steps = (int) (Math.sqrt(from.func_72436_e(to)) * 4.0D);
        for (int i = 1; i < steps; i++) {
            Vec3d p = from.func_72441_c((to.field_72450_a - from.field_72450_a) * i / steps, (to.field_72448_b - from.field_72448_b) * i / steps, (to.field_72449_c - from.field_72449_c) * i / steps);
            BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            // Vanilla ray-traces exact shapes; here any shaped block in a sampled cell blocks
            // sight.
            if (!w.func_180495_p(pos).func_196952_d(w, pos).func_197766_b()) return false;
        }
        return true;
    }
}
