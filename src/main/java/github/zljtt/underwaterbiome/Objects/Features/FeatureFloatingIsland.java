/*
 * Builds a small island floating in the water above the ocean floor: a core block, a downward bowl
 * of stone, a sand layer with occasional water cores, and red or green grass on the sand. Position
 * and size are random, and all layers except the core replace only water, so existing terrain is
 * kept. It fails only when the column is too shallow and otherwise always reports success.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureFloatingIsland extends Feature<NoFeatureConfig> {
    public FeatureFloatingIsland(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
        int attempts=0;
        int height=worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR,pos.func_177958_n(),pos.func_177952_p());
        int sealevel=worldIn.func_181545_F();
        // Needs more than 7 blocks between the floor and sea level, which also keeps the nextInt
        // bound below positive.
        if (sealevel-height-7<=0){
            return false;
        }
        // The offset ranges from 5 to sealevel - height - 3; for example, a floor at 40 and sea
        // level at 63 give 5..20, so the core sits between y 45 and 60.
        int gen_height_offset=5+random.nextInt(sealevel-height-7);
        // The jitter nextInt(8) - nextInt(8) spans -7..7 on each horizontal axis.
        BlockPos gen_pos=new BlockPos(pos.func_177958_n()+random.nextInt(8)-random.nextInt(8),height+gen_height_offset,pos.func_177952_p()+random.nextInt(8)-random.nextInt(8));
        // range is 4..7 and sets all three sample counts: range^4, range^3 and range^2, which is
        // 256, 64 and 16 for range 4.
        int range=4+random.nextInt(4);
        // The core is placed without checking what was there.
        worldIn.func_180501_a(gen_pos, BlockInit.FLOATING_CORE.func_176223_P(),2);
        // stone body: points in the lower half-sphere around the core
        for(int i=0;i<range*range*range*range;i++){
            double angle_1=random.nextDouble()*360;
            // angle_2 lies in (-90, 0], so the sine is never positive and Math.ceil rounds toward
            // zero; for example, 2.5 * sin(-30°) = -1.25 becomes -1, which keeps stone at or below
            // the core's level.
            double angle_2=-random.nextDouble()*90;
            double random_range=random.nextDouble()*range;
            BlockPos gen_pos_0=new BlockPos(gen_pos.func_177958_n()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_2))*Math.cos(Math.toRadians(angle_1))),gen_pos.func_177956_o()+Math.ceil(random_range*Math.sin(Math.toRadians(angle_2))),gen_pos.func_177952_p()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_2))*Math.sin(Math.toRadians(angle_1))));
            if (worldIn.func_180495_p(gen_pos_0).func_177230_c()==Blocks.field_150355_j){
                worldIn.func_180501_a(gen_pos_0,Blocks.field_150348_b.func_176223_P(),2);
            }
            attempts++;
        }
        for(int i=0;i<range*range*range;i++){
            double angle_1=random.nextDouble()*360;
            double random_range=random.nextDouble()*range;
            BlockPos gen_pos_0=new BlockPos(gen_pos.func_177958_n()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_1))),gen_pos.func_177956_o()+1,gen_pos.func_177952_p()+Math.ceil(random_range*Math.sin(Math.toRadians(angle_1))));
            if (worldIn.func_180495_p(gen_pos_0).func_177230_c()==Blocks.field_150355_j){
                // About 1 in 15 sand positions becomes a water core instead.
                if (random.nextInt(15)<1){
                    worldIn.func_180501_a(gen_pos_0,BlockInit.WATER_CORE.func_176223_P(),2);
                }else {
                    worldIn.func_180501_a(gen_pos_0, Blocks.field_150354_m.func_176223_P(), 2);
                }
            }
        }

        for (int i=0;i<range*range;i++){
            double angle_1=random.nextDouble()*360;
            double random_range=random.nextDouble()*range;
            BlockPos gen_pos_0=new BlockPos(gen_pos.func_177958_n()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_1))),gen_pos.func_177956_o()+2,gen_pos.func_177952_p()+Math.ceil(random_range*Math.sin(Math.toRadians(angle_1))));
            // Grass needs water at y+2 and sand just below it, so it only lands on sand.
            if (worldIn.func_180495_p(gen_pos_0).func_177230_c()==Blocks.field_150355_j&&(worldIn.func_180495_p(gen_pos_0.func_177977_b()).func_177230_c()==Blocks.field_150354_m)){
                if (random.nextBoolean()){
                    worldIn.func_180501_a(gen_pos_0,BlockInit.WATER_GRASS_RED.func_176223_P(),2);
                }else{
                    worldIn.func_180501_a(gen_pos_0,BlockInit.WATER_GRASS_GREEN.func_176223_P(),2);
                }
            }
        }
        // attempts counts every stone sample, so once the depth check passes this is always true.
        return attempts>0;
    }
}
