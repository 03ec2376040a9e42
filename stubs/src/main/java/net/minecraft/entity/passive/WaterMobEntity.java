// Stand-in for Minecraft 1.15.2: a plain water creature: it swims about at random.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.world.World;

public class WaterMobEntity extends CreatureEntity {
    public WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) { super(type, world); }

    /**
     * Vanilla adds this goal and navigator only for fish, not all water mobs.
     */
    @Override protected void func_184651_r() { field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 40)); }

    @Override protected PathNavigator func_175447_b(World world) { return new SwimmerPathNavigator(this, world); }

    @Override public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_203100_e; }
}
