// Stand-in for Minecraft 1.15.2: the ocean ruin.
package net.minecraft.world.gen.feature.structure;

public class OceanRuinStructure extends Structure<OceanRuinConfig> {
    public enum Type { WARM, COLD }
}
