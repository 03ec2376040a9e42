/*
 * Ticking tile entity for the low moving light. It watches the entity given through
 * setEntityLiving and marks itself to die when that entity is null or dead, is more than about 2.2
 * blocks away, or stops holding a light of value 1. After a short countdown it restores water or
 * air at its spot and removes itself.
 */
package github.zljtt.underwaterbiome.Objects.TileEntities;

import github.zljtt.underwaterbiome.Objects.Blocks.BlockInvisible;
import github.zljtt.underwaterbiome.Utils.Enum.LightingItem;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Same as TileEntityMovingLightHigh, but kept only while the held light value is 1.
 */
public class TileEntityMovingLightLow extends TileEntity implements ITickableTileEntity {

	/**
	 * The constructor passes this to super, so it must be filled from the registry before any
	 * instance is made.
	 */
	@ObjectHolder("underwaterbiome:moving_light_low") public static TileEntityType<TileEntityMovingLightLow> TYPE;

	public LivingEntity theEntityLiving;
    protected boolean shouldDie = false;
    /**
     * With 2, the block is swapped on the third tick after shouldDie turns true: 2 to 1, then 1 to
     * 0, then the swap.
     */
    protected int deathTimer = 2;

	public TileEntityMovingLightLow() {
		super(TYPE);
	}

	@Override
	public void func_73660_a() {
		if (this.shouldDie) {
            if (this.deathTimer > 0) {
                --this.deathTimer;
                return;
            }
            else if (this.func_195044_w().func_196959_b(BlockStateProperties.field_208198_y) && this.func_195044_w().func_177229_b(BlockStateProperties.field_208198_y))
            {
            	// Water returns when the state holds field_208198_y set true, otherwise air. In
            	// both cases the tile entity is removed, and the tick then carries on below.
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150355_j.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
            else
            {
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
        }
		Block blockAtLocation = field_145850_b.func_180495_p(func_174877_v()).func_177230_c();
		if (theEntityLiving != null && theEntityLiving.func_70089_S()) {
			// This is a squared distance, so the limit of 5 allows about 2.24 blocks: a player 5
			// blocks off gives 25 and ends the light.
			double distanceSq = func_145835_a(theEntityLiving.func_226277_ct_(),theEntityLiving.func_226278_cu_(),theEntityLiving.func_226281_cx_());
			// Only a block that is still a BlockInvisible gets marked.
			if (blockAtLocation instanceof BlockInvisible && distanceSq > 5d)
			{
				shouldDie = true;
				return;
			}

			// NONE, with value 0, is returned when neither hand holds a light item, so empty hands
			// end this light as well.
			int lightValue = LightingItem.getHoldingLightItem(theEntityLiving).getLight_value();
			// Light value 1 belongs to this variant; any other value ends it.
			if (lightValue != LightingItem.GLOWSTONE_DUST.getLight_value() && blockAtLocation instanceof BlockInvisible) {
				shouldDie = true;
				return;
			}
		}
		else
		{
			// With no entity set, or a dead one, the light removes itself.
			if(blockAtLocation instanceof BlockInvisible)
			{
				shouldDie=true;
			}
		}
	}

	/**
	 * Without this call the first tick finds a null entity and marks the light to die.
	 */
	public void setEntityLiving(LivingEntity parEntityLiving) {
        this.theEntityLiving = parEntityLiving;
    }

}
