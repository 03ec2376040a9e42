// Stand-in for Minecraft 1.15.2: the kind of creature a mob is (enchantments and effects tell them apart).
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
    public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
    public static final CreatureAttribute field_203100_e = new CreatureAttribute();
}
