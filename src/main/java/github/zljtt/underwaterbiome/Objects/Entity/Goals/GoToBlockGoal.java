/*
 * Goal that sends the creature toward the nearest block of one kind. At most once every 20 ticks
 * it scans a box around the creature, skipping columns in unloaded chunks, and keeps the closest
 * match by squared distance. When the goal starts, the navigator is sent to the centre of the top
 * face of that block. The goal continues only while the target position still holds that block.
 */
package github.zljtt.underwaterbiome.Objects.Entity.Goals;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Moves the creature onto the nearest block of a kind within range (looked for once a second, in loaded chunks).
 */
public class GoToBlockGoal extends Goal
{
    protected final CreatureEntity entity;
    private final Block block;
    private final double speed;
    private final int range;
    private BlockPos target;
    /**
     * Starts at 0, so the first check scans straight away; later checks wait 20 ticks between
     * scans.
     */
    private int delay;

    public GoToBlockGoal(CreatureEntity entity, Block block, double speed, int range)
    {
        this.entity = entity;
        this.block = block;
        this.speed = speed;
        this.range = range;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a()
    {
        // While the countdown runs the goal cannot start, so the cost of a full scan is paid at
        // most once a second.
        if (--this.delay > 0) return false;
        this.delay = 20;
        this.target = null;
        World world = this.entity.field_70170_p;
        BlockPos here = this.entity.func_180425_c();
        // The horizontal reach is the full range, but the vertical reach stops at 8. For example,
        // a range of 10 scans 21 by 21 columns with 17 layers each.
        int up = Math.min(this.range, 8);
        for (int dx = -this.range; dx <= this.range; dx++) for (int dz = -this.range; dz <= this.range; dz++)
        {
            // The chunk is tested once per column before any block in it is read, so columns in
            // unloaded chunks are skipped.
            if (!world.isChunkLoaded((here.func_177958_n() + dx) >> 4, (here.func_177952_p() + dz) >> 4)) continue;
            for (int dy = -up; dy <= up; dy++)
            {
                BlockPos pos = here.func_177982_a(dx, dy, dz);
                // The strict less-than keeps the first match found when two blocks are the same
                // distance away.
                if (world.func_180495_p(pos).func_177230_c() == this.block && (this.target == null || here.func_177951_i(pos) < here.func_177951_i(this.target))) this.target = pos;
            }
        }
        return this.target != null;
    }

    @Override
    public boolean func_75253_b()
    {
        return this.entity.field_70170_p.func_180495_p(this.target).func_177230_c() == this.block && !this.entity.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e()
    {
        // Aims one block above the target, at the centre of its top face, so the creature ends up
        // standing on the block.
        this.entity.func_70661_as().func_75492_a(this.target.func_177958_n() + 0.5D, this.target.func_177956_o() + 1, this.target.func_177952_p() + 0.5D, this.speed);
    }

    @Override
    public void func_75251_c()
    {
        this.entity.func_70661_as().func_75499_g();
    }
}
