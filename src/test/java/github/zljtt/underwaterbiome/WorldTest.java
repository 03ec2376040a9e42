package github.zljtt.underwaterbiome;

import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;

/**
 * Jobs 2 to 5: the Water World's options, generation, starter hut and biome features.
 */
public class WorldTest
{
    static
    {
        TestWorld.world();
    }

    @Test
    public void newWaterWorldBuildsTheStarterHutAroundItsSpawn()
    {
        WorldType type = WorldType.func_77130_a("waterworld");
        ServerWorld world = new ServerWorld(new WorldInfo(7L, type));
        world.setChunkGenerator(type.createChunkGenerator(world));
        world.createSpawnPosition();
        BlockPos spawn = new BlockPos(world.func_72912_H().func_76079_c(), world.func_72912_H().func_76075_d(), world.func_72912_H().func_76074_e());
        BlockPos corner = spawn.func_177982_a(-2, -1, -3);
        assertEquals(world.func_181545_F() - 2, corner.func_177956_o());
        assertSame(BlockInit.IRON_BLOCK, world.func_180495_p(spawn.func_177977_b()).func_177230_c());
        assertTrue(world.func_180495_p(spawn).func_196958_f() && world.func_180495_p(spawn.func_177984_a()).func_196958_f());
        for (int y = 1; y <= 3; y++)
        {
            assertTrue(world.func_175625_s(corner.func_177982_a(2, y, 1)) instanceof LockableLootTileEntity);
            assertSame(Blocks.field_150468_ap, world.func_180495_p(corner.func_177982_a(2, y, 2)).func_177230_c());
        }
        assertSame(BlockInit.OXYGEN_HOLDER, world.func_180495_p(corner.func_177982_a(1, 2, 0)).func_177230_c());
    }
}
