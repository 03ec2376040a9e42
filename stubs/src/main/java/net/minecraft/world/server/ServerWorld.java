// Stand-in for Minecraft 1.15.2: the server's world; it runs block ticks and tells entities which players track them.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ServerTickList;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class ServerWorld extends World {
    /** Random ticks per 16-block-high section of a chunk each tick. */
    public int randomTickSpeed = 3;
    /**
     * One range for every entity here. Vanilla uses each entity type's tracking range.
     */
    public double trackingRange = 64.0D;
    private final Map<Entity, Set<ServerPlayerEntity>> trackedBy = new HashMap<>();
    /** The particles sent to the players by func_195598_a, as their worlds draw them. */
    public final List<Particle> sent = new ArrayList<>();

    public ServerWorld(WorldInfo info) { super(info, false); }

    public ServerWorld() { this(new WorldInfo(0L, WorldType.field_77137_b)); }

    @Override protected void tickBlocks() {
        super.tickBlocks();
        ((ServerTickList<net.minecraft.block.Block>) func_205220_G_()).tick((pos, block) -> {
            BlockState state = func_180495_p(pos);
            if (state.func_177230_c() == block) state.func_227033_a_(this, pos, field_73012_v);
        });
        // The rate comes from the field. Vanilla reads the randomTickSpeed game rule each tick.
        for (long[] c : getLoadedChunks())
            for (int section = 0; section < 16; section++)
                for (int i = 0; i < randomTickSpeed; i++)
                    tickRandomly(new BlockPos((int) c[0] * 16 + field_73012_v.nextInt(16), section * 16 + field_73012_v.nextInt(16), (int) c[1] * 16 + field_73012_v.nextInt(16)));
    }

    /** Makes a new world's spawn at sea level over the chosen spawn column, unless a CreateSpawnPosition listener cancels and sets it. */
    public void createSpawnPosition() {
        if (MinecraftForge.EVENT_BUS.post(new WorldEvent.CreateSpawnPosition(this))) return;
        field_72986_A.func_176143_a(new BlockPos(field_72986_A.func_76079_c(), func_181545_F(), field_72986_A.func_76074_e()));
    }

    /**
     * spawnParticle: sends count particles spread by dx, dy, dz with speed to the players within 32 blocks (count 0:
     * one particle moving dx, dy, dz times speed); returns how many players got them.
     */
    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        int players = 0;
        for (PlayerEntity p : func_217369_A()) players += p.func_70092_e(x, y, z) < 1024.0D ? 1 : 0;
        if (players == 0) return 0;
        if (count == 0) sent.add(new Particle(type, x, y, z, dx * speed, dy * speed, dz * speed));
        Random r = field_73012_v;
        for (int i = 0; i < count; i++) {
            sent.add(new Particle(type, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz, r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed));
        }
        return players;
    }

    /** A random tick at one position, for blocks that take them. */
    public void tickRandomly(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        // Fluids get no random tick here. Vanilla also ticks a fluid state that takes them.
        if (state.func_204519_t()) state.func_227034_b_(this, pos, field_73012_v);
    }

    @Override public void tick() {
        super.tick();
        for (Entity e : getEntities()) {
            Set<ServerPlayerEntity> tracking = trackedBy.computeIfAbsent(e, k -> new HashSet<>());
            for (PlayerEntity p : func_217369_A()) {
                if (p == e || !(p instanceof ServerPlayerEntity)) continue;
                boolean inRange = e.func_70068_e(p) < trackingRange * trackingRange;
                if (inRange && tracking.add((ServerPlayerEntity) p)) e.func_184178_b((ServerPlayerEntity) p);
                else if (!inRange && tracking.remove(p)) e.func_184203_c((ServerPlayerEntity) p);
            }
        }
        for (Entity e : new ArrayList<>(trackedBy.keySet()))
            if (e.field_70128_L) for (ServerPlayerEntity p : trackedBy.remove(e)) e.func_184203_c(p);
    }
}
