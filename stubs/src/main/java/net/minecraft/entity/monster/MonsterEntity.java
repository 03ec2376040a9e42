// Stand-in for Minecraft 1.15.2: a plain hostile mob: it wanders, looks about, hits back and hunts players.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class MonsterEntity extends CreatureEntity implements IMob {
    public MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 5;
    }

    /**
     * Vanilla monsters register no goals here, each kind adds its own; this stub gives all
     * monsters these.
     */
    @Override protected void func_184651_r() {
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0D));
        field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }
}
