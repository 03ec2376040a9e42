// Stand-in for Forge: the example host run. It loads the mods through the loader, makes a Water World, its spawn and
// the chunks around it, spawns mobs from the biomes' spawn lists, ticks the world and prints what happened.
package net.minecraftforge.fml.loading;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;

public class ExampleHost {
    public static void main(String[] args) {
        System.out.println("Loaded mods: " + ModLoader.load().keySet());
        WorldType type = WorldType.func_77130_a("waterworld");
        ServerWorld world = new ServerWorld(new WorldInfo(20200315L, type));
        ChunkGenerator<?> generator = type.createChunkGenerator(world);
        world.setChunkGenerator(generator);
        world.createSpawnPosition();
        BlockPos spawn = new BlockPos(world.func_72912_H().func_76079_c(), world.func_72912_H().func_76075_d(), world.func_72912_H().func_76074_e());
        System.out.println("World type " + type.func_211888_a() + ", spawn " + spawn + " on " + world.func_180495_p(spawn.func_177977_b()).func_177230_c()
                + ", spawn cell " + world.func_180495_p(spawn).func_177230_c());
        int cx = spawn.func_177958_n() >> 4, cz = spawn.func_177952_p() >> 4;
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) generator.decorate(world, cx + dx, cz + dz);

        Map<String, Integer> biomes = new TreeMap<>(), blocks = new TreeMap<>();
        for (int x = (cx - 2) * 16; x < (cx + 3) * 16; x++)
            for (int z = (cz - 2) * 16; z < (cz + 3) * 16; z++) {
                biomes.merge(String.valueOf(world.func_226691_t_(new BlockPos(x, 64, z)).getRegistryName()), 1, Integer::sum);
                for (int y = 0; y < 80; y++) {
                    BlockState s = world.func_180495_p(new BlockPos(x, y, z));
                    if (!"minecraft".equals(s.func_177230_c().getRegistryName().func_110624_b())) blocks.merge(String.valueOf(s.func_177230_c().getRegistryName()), 1, Integer::sum);
                }
            }
        System.out.println("Biomes (columns): " + biomes);
        System.out.println("Mod blocks placed: " + blocks);

        Random rand = new Random(1);
        ServerPlayerEntity player = new ServerPlayerEntity(world, "Player");
        player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
        world.func_217376_c(player);
        for (int i = 0; i < 12; i++) {
            int x = spawn.func_177958_n() + rand.nextInt(48) - 24, z = spawn.func_177952_p() + rand.nextInt(48) - 24;
            Biome biome = world.func_226691_t_(new BlockPos(x, 64, z));
            EntityClassification group = i % 2 == 0 ? EntityClassification.WATER_CREATURE : EntityClassification.MONSTER;
            if (biome.func_76747_a(group).isEmpty()) continue;
            Biome.SpawnListEntry entry = biome.func_76747_a(group).get(rand.nextInt(biome.func_76747_a(group).size()));
            entry.field_200702_b.spawn(world, x + 0.5D, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, x, z) + 1, z + 0.5D);
        }
        for (int t = 0; t < 100; t++) world.tick();
        Map<String, Integer> mobs = new TreeMap<>();
        for (Entity e : world.getEntities()) mobs.merge(String.valueOf(e.func_200600_R().getRegistryName()), 1, Integer::sum);
        System.out.println("After 100 ticks: " + mobs + "; player health " + player.func_110143_aJ());
    }
}
