// Stand-in for Minecraft 1.15.2: a plain fish: 3 health; in water it swims with 0.9 drag and sinks slowly unless hunting.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Vanilla fish also flee players, flop on land and save the from-bucket flag; this stub does none
 * of that.
 */
public class AbstractFishEntity extends WaterMobEntity {
    /** Whether the fish came from a bucket: the fish's own synced value. */
    private static final DataParameter<Boolean> field_203767_b = EntityDataManager.func_187226_a(AbstractFishEntity.class, DataSerializers.field_187198_h);

    public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) { super(type, world); }

    @Override protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(field_203767_b, false);
    }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
    }

    @Override public void func_213352_e(Vec3d travelVector) {
        if (!func_70613_aW() || !func_70090_H()) {
            super.func_213352_e(travelVector);
            return;
        }
        func_213309_a(0.01F, travelVector);
        func_213315_a(MoverType.SELF, func_213322_ci());
        func_213317_d(func_213322_ci().func_186678_a(0.9D));
        if (func_70638_az() == null) func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
    }
}
