// Stand-in for Minecraft 1.15.2: placing a block: the target is the clicked block when it can be replaced, else the block beside the clicked face.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.field_196007_h, context.field_196006_g, context.field_221535_c, context.field_196008_i, context.field_221536_d);
        BlockPos clicked = field_221536_d.func_216350_a();
        this.field_196013_a = field_196007_h.func_180495_p(clicked).func_177230_c().func_196261_e(field_196007_h.func_180495_p(clicked));
        this.offsetPos = field_196013_a ? clicked : clicked.func_177972_a(field_221536_d.func_216354_b());
    }

    @Override public BlockPos func_195995_a() { return offsetPos; }

    public boolean func_196011_b() {
        return field_196007_h.func_180495_p(offsetPos).func_177230_c().func_196261_e(field_196007_h.func_180495_p(offsetPos));
    }

    /** The directions nearest the player's look, the clicked face's opposite first unless the clicked block is replaced. */
    public Direction[] func_196009_e() {
        List<Direction> dirs = new ArrayList<>();
        for (Direction d : Direction.values()) dirs.add(d);
        if (field_196006_g != null) dirs.sort((a, b) -> Double.compare(field_196006_g.lookDot(b), field_196006_g.lookDot(a)));
        if (!field_196013_a) {
            Direction first = func_196000_l().func_176734_d();
            dirs.remove(first);
            dirs.add(0, first);
        }
        return dirs.toArray(new Direction[0]);
    }
}
