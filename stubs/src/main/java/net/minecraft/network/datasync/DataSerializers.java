// Stand-in for Minecraft 1.15.2: the serializers of synced values.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = v -> v;
    public static final IDataSerializer<Boolean> field_187198_h = v -> v;
}
