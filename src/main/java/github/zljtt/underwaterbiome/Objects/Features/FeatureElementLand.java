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
        int i = 0;
        // Radius is 2 up to config radius - 1; config radius must be above 2, or nextInt throws.
        int j = rand.nextInt(config.field_202432_b - 2) + 2;
        for(int k = pos.func_177958_n() - j; k <= pos.func_177958_n() + j; ++k) {
            for(int l = pos.func_177952_p() - j; l <= pos.func_177952_p() + j; ++l) {
                int i1 = k - pos.func_177958_n();
                int j1 = l - pos.func_177952_p();
                // Subtracting 0..4 from the squared radius roughens the disc edge. For example,
                // with j=4 the limit falls anywhere from 12 to 16.
                if (i1 * i1 + j1 * j1 <= j * j - rand.nextInt(5)) {
                    int k1 = pos.func_177956_o() + config.field_202433_c;
                    columnLoop:
                    while(k1 > pos.func_177956_o() - config.field_202433_c) {
                        BlockPos blockpos = new BlockPos(k, k1, l);
                        BlockState blockstate = worldIn.func_180495_p(blockpos);
                        Iterator<BlockState> iterator = config.field_202434_d.iterator();

                        BlockState blockstate1;
                        // only replace a matching target block that has water directly above it
                        do {
                            if (!iterator.hasNext()) {
                                --k1;
                                // No target matched, so it moves down one block and restarts the
                                // target search for the new position.
                                continue columnLoop;
                            }

                            blockstate1 = iterator.next();
                        } while(worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() != Blocks.field_150355_j || blockstate1.func_177230_c() != blockstate.func_177230_c());

                        // Flag 2 sends the change to clients without neighbour updates. The plant
                        // placed above then overwrites the water that made this block qualify.
                        worldIn.func_180501_a(blockpos, config.field_214693_a, 2);
                        // One roll in 0..4 serves all three sands: azuril bush and grass at 1/5
                        // each, emerald grass at 2/5, fire seagrass and tall seagrass at 1/5 each.
                        int ran = rand.nextInt(5);
                        if (config.field_214693_a.func_177230_c() == BlockInit.AZURIL_SAND) {
                            if (ran == 0) {
                                worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.AZURIL_BUSH.func_176223_P(), 2);
                            }
                            if (ran == 1) {
                                worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.AZURIL_GRASS.func_176223_P(), 2);
                            }
                        } else {
                            if (config.field_214693_a.func_177230_c() == BlockInit.EMERALD_SAND) {
                                if (ran < 2) {
                                    worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.EMERALD_GRASS.func_176223_P(), 2);
                                }
                            } else {
                                if (config.field_214693_a.func_177230_c() == BlockInit.FIRE_SAND) {
                                    if (ran == 0) {
                                        worldIn.func_180501_a(blockpos.func_177984_a(), BlockInit.FIRE_SEAGRASS.func_176223_P(), 2);
                                    }
                                    if (ran == 1) {
                                        BlockInit.FIRE_SEAGRASS_TALL.func_196390_a(worldIn, blockpos.func_177984_a(), 2);
                                    }
                                }
                            }
                        }

                        ++i;
                        break;
                    }
                }
            }
        }

        // True when at least one column was changed.
        return i > 0;
    }
}
