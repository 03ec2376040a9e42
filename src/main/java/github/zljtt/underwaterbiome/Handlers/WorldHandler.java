package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Objects.Features.FeatureStarter;
import github.zljtt.underwaterbiome.World.WorldTypeWaterWorld;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WorldHandler
{
    /**
     * A new Water World gets the starter hut near its spawn, and the spawn moves inside it.
     */
    @SubscribeEvent
    public static void onCreateSpawnPosition(WorldEvent.CreateSpawnPosition event)
    {
        IWorld world = event.getWorld();
        WorldInfo info = world.func_72912_H();
        // Other world types keep the default spawn handling.
        if (!(info.func_76067_t() instanceof WorldTypeWaterWorld))
        {
            return;
        }
        // The hut is built at the spawn column. generate returns the floor corner that the spawn
        // offset below is measured from.
        BlockPos floorCorner = FeatureStarter.generate(new BlockPos(info.func_76079_c(), world.func_181545_F(), info.func_76074_e()), world);
        // (2,1,3) is a cleared cell on the iron floor, next to the ladder; the cell above it is open too.
        info.func_176143_a(floorCorner.func_177982_a(2, 1, 3));
        // Cancelling keeps the default spawn search from overwriting the position set here.
        event.setCanceled(true);
    }
}
