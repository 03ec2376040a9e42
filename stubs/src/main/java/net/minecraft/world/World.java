// Stand-in for Minecraft 1.15.2: a world: blocks kept per chunk (air by default), tile entities, entities,
// scheduled and random ticks, explosions, and the particles (a client world's) and events it showed, recorded in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final WorldInfo field_72986_A;
    private final Map<Long, BlockState[]> chunks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final ServerTickList<Block> blockTicks = new ServerTickList<>(this);
    private final ServerTickList<Fluid> fluidTicks = new ServerTickList<>(this);
    private final IProfiler profiler = new IProfiler();
    /** Everything the world showed: particles (drawn by a client world), level events and explosions. */
    public final List<Particle> particles = new ArrayList<>();
    public final List<int[]> events = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    @Nullable
    protected ChunkGenerator<?> chunkGenerator;
    /** While true (world generation), block changes don't update their neighbours. */
    public boolean generating;
    /** The mobGriefing game rule (Forge asks it through ForgeEventFactory). */
    public boolean mobGriefing = true;
    private int updateDepth;

    protected World(WorldInfo info, boolean isRemote) {
        this.field_72986_A = info;
        this.field_72995_K = isRemote;
    }

    public void setChunkGenerator(ChunkGenerator<?> generator) { this.chunkGenerator = generator; }

    @Nullable
    public ChunkGenerator<?> getChunkGenerator() { return chunkGenerator; }

    private static long key(int cx, int cz) { return ((long) cx << 32) ^ (cz & 0xffffffffL); }

    public boolean isChunkLoaded(int cx, int cz) { return chunks.containsKey(key(cx, cz)); }

    /** The blocks of a chunk; a new chunk gets its terrain from the chunk generator, when the world has one. */
    private BlockState[] chunk(int cx, int cz) {
        BlockState[] c = chunks.get(key(cx, cz));
        if (c == null) {
            c = new BlockState[16 * 256 * 16];
            chunks.put(key(cx, cz), c);
            if (chunkGenerator != null) {
                boolean was = generating;
                generating = true;
                chunkGenerator.generateTerrain(this, cx, cz);
                generating = was;
            }
        }
        return c;
    }

    public List<long[]> getLoadedChunks() {
        List<long[]> out = new ArrayList<>();
        for (long k : chunks.keySet()) out.add(new long[]{k >> 32, (int) k});
        return out;
    }

    private static int index(BlockPos pos) { return (pos.func_177956_o() << 8) | ((pos.func_177952_p() & 15) << 4) | (pos.func_177958_n() & 15); }

    public BlockState func_180495_p(BlockPos pos) {
        // Heights outside 0 to 255 read as plain air here; Minecraft gives void air there.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return Blocks.field_150350_a.func_176223_P();
        BlockState s = chunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4)[index(pos)];
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        BlockState[] c = chunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        pos = pos.func_185334_h();
        c[index(pos)] = state;
        boolean blockChanged = old.func_177230_c() != state.func_177230_c();
        if (blockChanged && old.func_177230_c().hasTileEntity(old)) func_175713_t(pos);
        if (state.func_177230_c().hasTileEntity(state) && tileEntities.get(pos) == null) {
            TileEntity te = state.func_177230_c().createTileEntity(state, this);
            if (te != null) func_175690_a(pos, te);
        }
        if (generating) return true;
        // The new block's func_220082_b runs only when the block type changes, on client worlds
        // too, and always with isMoving false, so bit 64 has no effect; the old state gets no
        // replaced call, unlike Minecraft.
        if (blockChanged) state.func_177230_c().func_220082_b(state, this, pos, old, false);
        // Only shape updates (func_196956_a) reach the six neighbours, and only while bit 16 is
        // clear; bit 1 is ignored, and no neighbour gets Minecraft's separate neighbour-changed
        // call.
        if ((flags & 16) == 0 && updateDepth < 512) {
            updateDepth++;
            try {
                for (Direction d : Direction.values()) {
                    BlockPos npos = pos.func_177972_a(d);
                    BlockState neighbour = func_180495_p(npos);
                    BlockState updated = neighbour.func_196956_a(d.func_176734_d(), func_180495_p(pos), this, npos, pos);
                    if (updated != neighbour) {
                        if (updated.func_196958_f()) {
                            if (!field_72995_K) func_225521_a_(npos, (flags & 32) == 0, null);
                        } else {
                            func_180501_a(npos, updated, flags & -33);
                        }
                    }
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3 | (isMoving ? 64 : 0));
    }

    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) return false;
        func_217379_c(2001, pos, Block.func_196246_j(state));
        if (dropBlock) Block.func_220054_a(state, this, pos, func_175625_s(pos), entity, net.minecraft.item.ItemStack.field_190927_a);
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3);
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        if (te == null) return;
        func_175713_t(pos);
        tileEntities.put(pos.func_185334_h(), te);
        te.func_226984_a_(this, pos);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.func_145843_s();
    }

    public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = 255; y >= 0; y--)
            if (type.func_222684_d().test(func_180495_p(new BlockPos(x, y, z)))) return y + 1;
        return 0;
    }

    public int func_181545_F() { return chunkGenerator != null ? chunkGenerator.func_222530_f() : 63; }

    public boolean func_201670_d() { return field_72995_K; }

    public Biome func_226691_t_(BlockPos pos) {
        return chunkGenerator != null ? chunkGenerator.func_202090_b().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2) : Biomes.field_76771_b;
    }

    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || entities.contains(entity)) return false;
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    /**
     * Keeps spectators too; Minecraft's two-argument form leaves them out.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, e -> true); }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) out.add(t);
            }
        return out;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> out = func_217357_a(Entity.class, box);
        out.remove(except);
        return out;
    }

    public List<PlayerEntity> func_217369_A() { return func_217357_a(PlayerEntity.class, new AxisAlignedBB(-3.0E7D, -1.0E4D, -3.0E7D, 3.0E7D, 1.0E4D, 3.0E7D)); }

    @Nullable
    public PlayerEntity func_190525_a(double x, double y, double z, double distance, @Nullable Predicate<Entity> predicate) {
        PlayerEntity best = null;
        double bestSq = -1.0D;
        for (PlayerEntity p : func_217369_A()) {
            if (predicate != null && !predicate.test(p)) continue;
            double sq = p.func_70092_e(x, y, z);
            if ((distance < 0.0D || sq < distance * distance) && (bestSq == -1.0D || sq < bestSq)) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    /** addParticle: drawn by a client world; a server world does nothing. */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        if (field_72995_K) particles.add(new Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public Explosion func_217398_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, mode);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        explosions.add(explosion);
        return explosion;
    }

    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
        events.add(new int[]{type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), data});
    }

    public void func_217379_c(int type, BlockPos pos, int data) { func_217378_a(null, type, pos, data); }

    /**
     * Calls the entity's func_70103_a at once on this world; Minecraft's server sends the status
     * to clients, and it runs there.
     */
    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }

    public IProfiler func_217381_Z() { return profiler; }

    public ITickList<Block> func_205220_G_() { return blockTicks; }

    public ITickList<Fluid> func_205219_F_() { return fluidTicks; }

    public Random func_201674_k() { return field_73012_v; }

    public World func_201672_e() { return this; }

    public WorldInfo func_72912_H() { return field_72986_A; }

    public long func_82737_E() { return field_72986_A.func_82573_f(); }

    /** One game tick: scheduled block ticks (fluid ticks come due but water doesn't spread here), random ticks, tile entities, entities. */
    public void tick() {
        field_72986_A.func_82572_b(func_82737_E() + 1);
        tickBlocks();
        // Tile entities tick before entities here; Minecraft's server world ticks entities first.
        for (TileEntity te : new ArrayList<>(tileEntities.values()))
            if (te instanceof ITickableTileEntity && !te.func_145837_r()) ((ITickableTileEntity) te).func_73660_a();
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L) e.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
    }

    protected void tickBlocks() {
        // Drains due fluid ticks without acting on them and leaves block ticks alone, so scheduled
        // block ticks run only in a subclass that overrides this.
        fluidTicks.tick((pos, fluid) -> { });
    }

    public static class Particle {
        public final IParticleData type;
        public final double x, y, z, xSpeed, ySpeed, zSpeed;

        public Particle(IParticleData type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.xSpeed = xSpeed;
            this.ySpeed = ySpeed;
            this.zSpeed = zSpeed;
        }
    }
}
