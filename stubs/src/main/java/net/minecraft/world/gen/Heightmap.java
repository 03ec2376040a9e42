// Stand-in for Minecraft 1.15.2: the kinds of height a column has.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Heightmap {
    public enum Type {
        WORLD_SURFACE_WG(s -> !s.func_196958_f()),
        WORLD_SURFACE(s -> !s.func_196958_f()),
        OCEAN_FLOOR_WG(s -> s.func_185904_a().func_76230_c()),
        OCEAN_FLOOR(s -> s.func_185904_a().func_76230_c()),
        MOTION_BLOCKING(s -> s.func_185904_a().func_76230_c() || !s.func_204520_s().func_206888_e()),
        /**
         * Vanilla also leaves out leaves here; in this stub the test is the same as
         * MOTION_BLOCKING.
         */
        MOTION_BLOCKING_NO_LEAVES(s -> s.func_185904_a().func_76230_c() || !s.func_204520_s().func_206888_e());

        private final Predicate<BlockState> heightLimit;

        Type(Predicate<BlockState> heightLimit) { this.heightLimit = heightLimit; }

        public Predicate<BlockState> func_222684_d() { return heightLimit; }
    }
}
