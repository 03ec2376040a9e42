// Stand-in for Minecraft 1.15.2: a drowned: an undead monster of the sea, with a zombie's attributes.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Unlike vanilla, not a zombie: only the plain monster goals, none for swimming or tridents.
 */
public class DrownedEntity extends MonsterEntity {
    public DrownedEntity(EntityType<? extends DrownedEntity> type, World world) { super(type, world); }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    @Override public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
}
