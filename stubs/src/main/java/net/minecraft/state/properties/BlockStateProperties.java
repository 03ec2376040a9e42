// Stand-in for Minecraft 1.15.2: the shared block state properties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177714_a("facing", Direction.Plane.HORIZONTAL);
    public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
    public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
    public static final IntegerProperty field_208172_Y = IntegerProperty.func_177719_a("age", 0, 25);
    public static final IntegerProperty field_208132_au = IntegerProperty.func_177719_a("level", 0, 15);
    public static final IntegerProperty field_208128_ac = IntegerProperty.func_177719_a("pickles", 1, 4);
}
