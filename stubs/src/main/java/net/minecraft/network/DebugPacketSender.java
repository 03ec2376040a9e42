// Stand-in for Minecraft 1.15.2: sends debug data to clients; there is no networking here.
package net.minecraft.network;

import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.world.World;

public class DebugPacketSender {
    public static void func_218803_a(World world, MobEntity mob, Path path, float maxDistance) { }
}
