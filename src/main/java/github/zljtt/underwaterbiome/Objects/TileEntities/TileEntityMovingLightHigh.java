/*
 * Ticking light block entity tied to one living entity: it lasts while that entity is alive,
 * within a squared distance of 5 and holding an item with the water torch's light value, and
 * otherwise marks itself to die. Dying waits out deathTimer, then puts water back if the block is
 * waterlogged or air if not, and removes the block entity. The tied entity is picked when the
 * position is set.
 */
package github.zljtt.underwaterbiome.Objects.TileEntities;

import github.zljtt.underwaterbiome.Objects.Blocks.BlockInvisible;
import github.zljtt.underwaterbiome.Utils.Enum.LightingItem;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ObjectHolder;

public class TileEntityMovingLightHigh extends TileEntity implements ITickableTileEntity {
	
	/**
	 * Filled by the registry from underwaterbiome:moving_light_high; the constructor passes it to
	 * super, so it has to be set before any instance is made.
	 */
	@ObjectHolder("underwaterbiome:moving_light_high") public static TileEntityType<TileEntityMovingLightHigh> TYPE;
	
	public LivingEntity theEntityLiving;
    protected boolean shouldDie = false;
    /**
     * Ticks to wait once shouldDie is set: marked on tick t, the timer goes 2 to 1 on t+1, 1 to 0
     * on t+2, and the block is replaced on t+3.
     */
    protected int deathTimer = 2;

	public TileEntityMovingLightHigh() {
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
            	// The waterlogged check lets an underwater light leave water behind instead of an
            	// air gap.
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150355_j.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
            else
            {
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
        }
		// The checks below only mark death while the block here is still a BlockInvisible.
		Block blockAtLocation = field_145850_b.func_180495_p(func_174877_v()).func_177230_c();
		if (theEntityLiving != null && theEntityLiving.func_70089_S()) {
			// Squared distance from the entity to this block; beyond 5 (about 2.2 blocks) the light
			// no longer follows and is dropped.
			double distanceSq = func_145835_a(theEntityLiving.func_226277_ct_(),theEntityLiving.func_226278_cu_(),theEntityLiving.func_226281_cx_());
			if (blockAtLocation instanceof BlockInvisible && distanceSq > 5d)
			{
				shouldDie = true;
				return;
			}
			
			int lightValue = LightingItem.getHoldingLightItem(theEntityLiving).getLight_value();
			// Matching is by light value, so any LightingItem sharing WATER_TORCH's value also
			// keeps the light.
			if (lightValue != LightingItem.WATER_TORCH.getLight_value() && blockAtLocation instanceof BlockInvisible) {
				shouldDie = true;
				return;
			}
		}
		else
		{
			// No tied entity, or a dead one, ends the light.
			if(blockAtLocation instanceof BlockInvisible)
			{
				shouldDie=true;
			}
		}
	}
	
	public LivingEntity getEntityLiving() {
        return this.theEntityLiving;
    }

    public void setEntityLiving(LivingEntity parEntityLiving) {
        this.theEntityLiving = parEntityLiving;
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Loads the packet's NBT into this block entity before the default handling.
        this.func_145839_a(pkt.func_148857_g());
        super.onDataPacket(net, pkt);
    }
    
    
	@Override
	public void func_174878_a(BlockPos posIn) {
		// Keeps an immutable copy so later changes to a mutable posIn do not move this block
		// entity.
		this.field_174879_c = posIn.func_185334_h();
		// Ties the nearest player within 2 of the position, with no filter; if none is there, the
		// entity stays null and the next tick marks the light to die.
		this.setEntityLiving(this.field_145850_b.func_190525_a(posIn.func_177958_n(),
				posIn.func_177956_o(), posIn.func_177952_p(), 2d, null));
	}

}
