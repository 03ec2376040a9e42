/*
 * Ticking light block entity bound to one living entity: it survives while that entity is alive,
 * no farther than a squared distance of 5 and holding an item with the plain torch's light value.
 * Otherwise it marks itself to die, waits out deathTimer, then sets water back if the state is
 * waterlogged or air if not, and drops the block entity. The bound entity is chosen when the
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

public class TileEntityMovingLightMiddle extends TileEntity implements ITickableTileEntity {
	
	/**
	 * Filled by the registry from underwaterbiome:moving_light_middle; super receives it in the
	 * constructor, so it must be set before any instance exists.
	 */
	@ObjectHolder("underwaterbiome:moving_light_middle") public static TileEntityType<TileEntityMovingLightMiddle> TYPE;
	
	public LivingEntity theEntityLiving;
    protected boolean shouldDie = false;
    /**
     * Delay in ticks after shouldDie: marked on tick t, the block goes on tick t+3, after the
     * count 2 to 1 to 0.
     */
    protected int deathTimer = 2;

	public TileEntityMovingLightMiddle() {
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
            	// Waterlogged lights put water back, so a light placed in water leaves no dry gap.
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150355_j.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
            else
            {
            	this.func_145831_w().func_180501_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P(), 16);
            	this.func_145831_w().func_175713_t(this.func_174877_v());
            }
        }
		// Death is only marked below while the block here is still a BlockInvisible.
		Block blockAtLocation = field_145850_b.func_180495_p(func_174877_v()).func_177230_c();
		if (theEntityLiving != null && theEntityLiving.func_70089_S()) {
			// A squared distance over 5 (about 2.2 blocks) from the entity ends this light.
			double distanceSq = func_145835_a(theEntityLiving.func_226277_ct_(),theEntityLiving.func_226278_cu_(),theEntityLiving.func_226281_cx_());
			if (blockAtLocation instanceof BlockInvisible && distanceSq > 5d)
			{
				shouldDie = true;
				return;
			}
			
			int lightValue = LightingItem.getHoldingLightItem(theEntityLiving).getLight_value();
			// Compared by light value, so any LightingItem with TORCH's value keeps this light
			// too.
			if (lightValue != LightingItem.TORCH.getLight_value() && blockAtLocation instanceof BlockInvisible) {
				shouldDie = true;
				return;
			}
		}
		else
		{
			// A missing or dead entity ends the light.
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
        // Reads the packet's NBT into this block entity, then runs the default handling.
        this.func_145839_a(pkt.func_148857_g());
        super.onDataPacket(net, pkt);
    }
    
    
	@Override
	public void func_174878_a(BlockPos posIn) {
		// An immutable copy stops later changes to a mutable posIn from moving this block entity.
		this.field_174879_c = posIn.func_185334_h();
		// Binds the nearest player within 2 of the position, with no filter; with none nearby the
		// entity stays null and the next tick marks death.
		this.setEntityLiving(this.field_145850_b.func_190525_a(posIn.func_177958_n(),
				posIn.func_177956_o(), posIn.func_177952_p(), 2d, null));
	}

}
