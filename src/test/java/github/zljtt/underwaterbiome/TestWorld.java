package github.zljtt.underwaterbiome;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.ModLoader;

/**
 * The mod loaded once through the stand-in's loader, and small builders of worlds for the tests.
 */
public class TestWorld
{
    /**
     * The mod is loaded once, when this class is first used. Any test that builds a world loads it
     * first.
     */
    static
    {
        ModLoader.load();
    }

    public static ServerWorld world()
    {
        return new ServerWorld();
    }

    public static ServerPlayerEntity player(ServerWorld world, double x, double y, double z)
    {
        ServerPlayerEntity player = new ServerPlayerEntity(world, "Player");
        // The position is set before the player is added to the world.
        player.func_70107_b(x, y, z);
        world.func_217376_c(player);
        return player;
    }

    /** Fills the box between the two corners with the state. */
    public static void fill(World world, BlockPos from, BlockPos to, BlockState state)
    {
        // Both corners are inclusive. If `from` exceeds `to` on any axis, nothing is placed.
        for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
            for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
                for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
                    world.func_180501_a(new BlockPos(x, y, z), state, 2);
    }
}
