// Stand-in for Minecraft 1.15.2: a player on the server.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * Vanilla takes this manager from the caller.
     */
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

    public ServerPlayerEntity(ServerWorld world, String name) {
        super(world, name);
        field_71134_c.field_73090_b = this;
    }

}
