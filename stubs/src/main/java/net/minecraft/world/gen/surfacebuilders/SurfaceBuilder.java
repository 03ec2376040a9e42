// Stand-in for Minecraft 1.15.2: a surface builder; the default one, the only one here, lays a column's surface blocks.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SurfaceBuilder<C extends SurfaceBuilderConfig> {
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

    /** The top block (the underwater one when the floor is under water) over three filler blocks. */
    public void buildSurface(World world, int x, int z, int floor, int seaLevel, SurfaceBuilderConfig config) {
        world.func_180501_a(new BlockPos(x, floor, z), floor < seaLevel - 1 ? config.func_204110_c() : config.func_204108_a(), 2);
        // Always three fillers. Vanilla's depth follows surface noise.
        for (int y = Math.max(1, floor - 3); y < floor; y++) world.func_180501_a(new BlockPos(x, y, z), config.func_204109_b(), 2);
    }
}
