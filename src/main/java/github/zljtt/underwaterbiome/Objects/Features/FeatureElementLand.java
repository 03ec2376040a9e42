/*
 * Lays a rough disc of config.field_214693_a over matching seabed blocks and may grow a plant on
 * top, depending on which of three mod sands was placed. Each column inside the disc is scanned
 * downward from field_202433_c above pos. Only the highest block that matches one of
 * field_202434_d and has water above it is replaced, and then the scan moves to the next column.
 * It reports success when at least one block was replaced.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Iterator;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SphereReplaceConfig;

public class FeatureElementLand extends Feature<SphereReplaceConfig> {
    public FeatureElementLand(Function<Dynamic<?>, ? extends SphereReplaceConfig> configFactory) {

        super(configFactory);

    }
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, SphereReplaceConfig config) {
        int placed = 0;
        // The radius ranges from 2 to field_202432_b - 1, for example 2..5 for a config value of
        // 6; a value of 2 or less makes nextInt throw.
        int radius = rand.nextInt(config.field_202432_b - 2) + 2;
        for(int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; ++x) {
            for(int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; ++z) {
                int dx = x - pos.func_177958_n();
                int dz = z - pos.func_177952_p();
                // Subtracting 0..4 from the squared radius roughens the disc edge. For example,
                // with radius 4 the limit falls anywhere from 12 to 16.
                if (dx * dx + dz * dz <= radius * radius - rand.nextInt(5)) {
                    int y = pos.func_177956_o() + config.field_202433_c;
                    columnLoop:
                    while(y > pos.func_177956_o() - config.field_202433_c) {
                        BlockPos blockpos = new BlockPos(x, y, z);
                        BlockState blockstate = worldIn.func_180495_p(blockpos);
                        Iterator<BlockState> iterator = config.field_202434_d.iterator();

                        BlockState target;
                        // only replace a matching target block that has water directly above it
                        do {
                            if (!iterator.hasNext()) {
                                --y;
                                continue columnLoop;
                            }

                            target = iterator.next();
                        } while(worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() != Blocks.field_150355_j || target.func_177230_c() != blockstate.func_177230_c());

                        // Flag 2 sends the change to clients without neighbour updates.
                        worldIn.func_180501_a(blockpos, config.field_214693_a, 2);
                        // One roll per replaced block. Azuril sand gets a bush or grass on 0 or 1,
                        // emerald sand gets grass on 0 or 1, and fire sand gets short or tall
                        // seagrass on 0 or 1, so each has a 2 in 5 chance of a plant; any other
                        // state gets none.
                        int roll = rand.nextInt(5);
                        if (config.field_214693_a.func_177230_c() == BlockInit.AZURIL_SAND) {
                            if (roll == 0) {
                                worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.AZURIL_BUSH.func_176223_P(), 2);
                            }
                            if (roll == 1) {
                                worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.AZURIL_GRASS.func_176223_P(), 2);
                            }
                        } else {
                            if (config.field_214693_a.func_177230_c() == BlockInit.EMERALD_SAND) {
                                if (roll < 2) {
                                    worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.EMERALD_GRASS.func_176223_P(), 2);
                                }
                            } else {
                                if (config.field_214693_a.func_177230_c() == BlockInit.FIRE_SAND) {
                                    if (roll == 0) {
                                        worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.FIRE_SEAGRASS.func_176223_P(), 2);
                                    }
                                    if (roll == 1) {
                                        // Uses the tall plant block's own placement call rather
                                        // than a single block set.
                                        BlockInit.FIRE_SEAGRASS_TALL.func_196390_a(worldIn, blockpos.func_177984_a(), 2);
                                    }
                                }
                            }
                        }

                        ++placed;
                        // Ends the column after the first replacement, so at most one block per
                        // column changes.
                        break;
                    }
                }
            }
        }

        return placed > 0;
    }
}
