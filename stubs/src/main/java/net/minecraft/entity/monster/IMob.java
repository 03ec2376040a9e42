// Stand-in for Minecraft 1.15.2: marks a hostile mob.
package net.minecraft.entity.monster;

public interface IMob {
}
