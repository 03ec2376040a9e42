// Stand-in for Minecraft 1.15.2: the client's copy of the world.
package net.minecraft.client.world;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

public class ClientWorld extends World {
    public ClientWorld(WorldInfo info) { super(info, true); }
}
