// Stand-in for Minecraft 1.15.2: the mineshaft.
package net.minecraft.world.gen.feature.structure;

public class MineshaftStructure extends Structure<MineshaftConfig> {
    public enum Type { NORMAL, MESA }
}
