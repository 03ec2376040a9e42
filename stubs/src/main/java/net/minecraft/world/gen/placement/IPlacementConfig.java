// Stand-in for Minecraft 1.15.2: the config a placement picks its spots with.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
    NoPlacementConfig field_202468_e = new NoPlacementConfig();
}
