/*
 * Hollows a shallow pit in the seabed around pos and buries a few gas blocks under water near its
 * centre. All target positions are gathered into a map first and written afterwards. Every
 * heightmap lookup therefore sees the untouched terrain, and a later entry for the same position
 * replaces an earlier one. It always reports success.
 */
package github.zljtt.underwaterbiome.Objects.Features;

import com.mojang.datafixers.Dynamic;

import github.zljtt.underwaterbiome.Inits.BlockInit;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureGasPool extends Feature<NoFeatureConfig> {
    public FeatureGasPool(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        Map<BlockPos, BlockState> map=new HashMap<>();
        int range=4;
        for (int i=0;i<range*range*range;i++){
            double angle_1=rand.nextDouble()*360;
            double random_range=rand.nextDouble()*range;
            double x=pos.func_177958_n()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_1)));
            double z=pos.func_177952_p()+Math.ceil(random_range*Math.sin(Math.toRadians(angle_1)));
            // One block below the world-gen ocean floor height; Math.ceil pushes the offsets up to
            // 4 in each direction.
            BlockPos gen_pos_0=new BlockPos(x,worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG,(int)x,(int)z)-1,z);
            map.put(gen_pos_0,Blocks.field_150355_j.func_176223_P());
        }
        for (int i=0;i<range;i++){
            double angle_1=rand.nextDouble()*360;
            // Gas samples use a radius under 2, so the x and z offsets stay in -1..2.
            double random_range=rand.nextDouble()*2;
            double x=pos.func_177958_n()+Math.ceil(random_range*Math.cos(Math.toRadians(angle_1)));
            double z=pos.func_177952_p()+Math.ceil(random_range*Math.sin(Math.toRadians(angle_1)));
            BlockPos gen_pos_0=new BlockPos(x,worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG,(int)x,(int)z)-2,z);
            // Gas goes two below the floor with water placed on top of it.
            map.put(gen_pos_0, BlockInit.GAS.func_176223_P());
            map.put(gen_pos_0.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        }
        // HashMap order is unspecified, so blocks are written in no fixed order; flag 2 sends each
        // change to clients.
        map.forEach((BlockPos pos0,BlockState state)-> worldIn.func_180501_a(pos0,state,2));
        return true;
    }

}
