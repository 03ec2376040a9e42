// Stand-in for Minecraft 1.15.2: a world's saved settings: seed, type, spawn and time.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;

public class WorldInfo {
    private final long seed;
    private final WorldType generator;
    private CompoundNBT generatorOptions = new CompoundNBT();
    private BlockPos spawn = new BlockPos(0, 64, 0);
    private long gameTime;

    public WorldInfo(long seed, WorldType generator) {
        this.seed = seed;
        this.generator = generator;
    }

    public long func_76063_b() { return seed; }

    public WorldType func_76067_t() { return generator; }

    public int func_76079_c() { return spawn.func_177958_n(); }

    public int func_76075_d() { return spawn.func_177956_o(); }

    public int func_76074_e() { return spawn.func_177952_p(); }

    public void func_176143_a(BlockPos pos) { this.spawn = pos.func_185334_h(); }

    public long func_82573_f() { return gameTime; }

    public void func_82572_b(long time) { this.gameTime = time; }
}
