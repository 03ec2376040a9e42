/*
 * Hostile water creature that targets only players who are in water and otherwise moves along the
 * sea floor. Its goals feed targets and waypoints to two custom parts. ConchPathNavigator, which
 * the server installs in place of the ground navigator, sets each move target one above the
 * ocean-floor heightmap. MoveHelperController pushes the body toward that target while both the
 * conch and its target are in water, and otherwise lets it sink and walk normally. travel switches
 * to a slow, damped swim under the same condition, and getLoot supplies item-to-chance pairs for
 * ILoot.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.DebugPacketSender;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class EntityConch extends CreatureEntity implements IMob, ILoot
{
	/**
	 * Built once in the constructor and reused; updateSwimming assigns it as the active navigator
	 * on the server.
	 */
	protected final ConchPathNavigator Navigator;

	public EntityConch(EntityType<? extends CreatureEntity> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
		// Step height of one block lets it walk up full-block ledges without jumping.
		this.field_70138_W = 1.0F;
		this.field_70765_h = new MoveHelperController(this);
		// Zero path cost for water nodes, so planned paths do not avoid water cells.
		this.func_184644_a(PathNodeType.WATER, 0.0F);
		this.Navigator = new EntityConch.ConchPathNavigator(this, worldIn);

	}
	
	 protected void func_184651_r()
	    {
	        // Lower numbers win: the melee attack at 1 outranks looking at 4 and 5 and wandering
	        // at half speed at 7.
	        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
	        this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.5D));
	        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 6.0F));
	        // Players are checked on roughly half of the attempts (chance 2), must be visible, and
	        // must pass shouldAttack.
	        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 2, true, false, this::shouldAttack));
	    }
	  
		
		/**
		 * Null-safe target filter: only entities currently in water qualify, so players on land
		 * are ignored.
		 */
		public boolean shouldAttack(@Nullable LivingEntity entity)
		   {
			   if(entity != null)
			   {
				   return entity.func_70090_H();
			   }
			return false;
		   }	    
	    
	

	   
	    protected SoundEvent func_184184_Z()
	    {
	        return SoundEvents.field_187593_cC;
	    }

	    @Override
	    protected void func_110147_ax()
	      {
	        super.func_110147_ax();
	        // Base values: swim and walk speed 0.6, follow range 10, armor 10, health 6. Attack
	        // damage, unlike these, is registered rather than fetched, and subclasses only
	        // overwrite its base.
	        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(0.6);
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
	        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10D);
	        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10D);
	        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6D);
	        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	      }
	    	    	 
	    
	   
	    
		

	   
	    public boolean func_70648_aU()
	    {
	      // Always true, so it never runs out of air underwater.
	      return true;
	    }

	    @Override
	    public CreatureAttribute func_70668_bt()
	    {
	        return CreatureAttribute.field_203100_e;
	    }

	    
	   public boolean func_96092_aw()
	   {
	      // Currents push it only while it is not flagged as swimming; updateSwimming clears that
	      // flag on the server.
	      return !this.func_203007_ba();
	   }
	   
	   @Override
	   public void func_213352_e(Vec3d travelVec)
	      {
	          // On the server, and only while both it and its target are in water, it applies a
	          // thrust of 0.01 along the input, moves, then keeps 90% of the motion; e.g. motion
	          // 0.1 drops to 0.09 before the next thrust.
	          if (this.func_70613_aW() && this.func_70090_H() && this.func_70638_az() != null && this.func_70638_az().func_70090_H())
	          {
	        	  this.func_213309_a(0.01F, travelVec);
	              this.func_213315_a(MoverType.SELF, this.func_213322_ci());
	              this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
	          }
	          else
	          {
	              // Any other case, including having no target, uses the standard walking and
	              // falling physics.
	              super.func_213352_e(travelVec);
	          }
	       }
	   
	   public void func_205343_av()
	      {
	          // Server only: each call re-assigns Navigator and clears the swimming flag,
	          // replacing whatever createNavigator produced.
	          if (!this.field_70170_p.field_72995_K)
	          {
	            this.field_70699_by = this.Navigator;
	            this.func_204711_a(false);
	          }
	      }
	   
	   protected PathNavigator func_175447_b(World worldIn)
	   {
	      // Navigator the base constructor starts with; the server swaps it for Navigator in
	      // updateSwimming, while the client keeps this one.
	      return new GroundPathNavigator(this, worldIn);
	   }
	   
	   /**
	   	    * Called to update the entity's position/logic.
	   	    */
	   @Override
	   public void func_70636_d()
	   {
	       // While jumping, one particle per tick appears at foot height, with x and z each
	       // shifted by the difference of two values in [0, 0.5), so within half a block.
	       if (this.field_70703_bu)
	       {
	           this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() / 2.0D) - (this.field_70146_Z.nextDouble() / 2.0D), this.func_226278_cu_(), this.func_226281_cx_() +(this.field_70146_Z.nextDouble() / 2.0D) - (this.field_70146_Z.nextDouble() / 2.0D), 0.0D, 0.0D, 0.0D);
	       }
	       super.func_70636_d();
	   }


	   /**
	    * Steers straight toward the move target while chasing a target in water; otherwise it adds
	    * sinking to the default controller.
	    */
	   static class MoveHelperController extends MovementController
	      {
		private final EntityConch entity;

		public MoveHelperController(EntityConch entity)
		{
			super(entity);
			this.entity = entity;
		}

		@Override
		public void func_75641_c()
		{
			LivingEntity target = this.entity.func_70638_az();
			if (target != null && target.func_70090_H() && this.entity.func_70090_H())
			 {
				 double dx = this.field_75646_b - this.entity.func_226277_ct_();
				 double dy = this.field_75647_c - this.entity.func_226278_cu_();
				 // With no pending move or jump, or with no path left, AI speed is zeroed so the
				 // body stops driving itself.
				 if (this.field_188491_h != MovementController.Action.MOVE_TO && this.field_188491_h != MovementController.Action.JUMPING || this.entity.func_70661_as().func_75500_f())
				 {
					 this.entity.func_70659_e(0.0F);
					 return;
				 }
				 double dz = this.field_75644_d - this.entity.func_226281_cx_();
				 double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				
				 // Only the vertical part is normalised; dx and dz stay raw, so the horizontal
				 // push grows with distance while the vertical push stays within plus or minus
				 // speed times 0.1.
				 dy = dy / dist;
				 // atan2 gives the heading in radians; it is converted to degrees, shifted by 90
				 // to the yaw convention, then turned at most 20 degrees per tick.
				 float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180F / (float)Math.PI)) - 90.0F;
				 this.entity.field_70177_z = this.func_75639_a(this.entity.field_70177_z, yaw, 20.0F);
				 this.entity.field_70761_aq = this.entity.field_70177_z;
				 float targetSpeed = (float)(this.field_75645_e * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				 // Speed eases toward the target by 1/8 of the gap each tick; melee speed 1.0
				 // times movement speed 0.6 gives a target of 0.6, so from rest the first tick
				 // yields 0.075.
				 float speed = MathHelper.func_219799_g(0.125F, this.entity.func_70689_ay(), targetSpeed);
				 this.entity.func_70659_e(speed);
				 // Example: speed 0.075 toward a point 4 blocks east and 3 up (dist 5, dy 0.6)
				 // adds 0.0015 to x motion and 0.0045 to y motion.
				 this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(speed * dx * 0.005D, speed * dy * 0.1D, speed * dz * 0.005D));
	            
			 }
			 else
			 {
				 // Without that chase, it gets an extra 0.008 downward each tick while not on the
				 // ground, then the default controller runs.
				 if (!this.entity.field_70122_E)
				 {
					 this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(0.0D, -0.008D, 0.0D));
				 }

				 super.func_75641_c();
			  }
		}

	}
	
	  /**
	   * Swimmer navigator whose tick is rewritten so each move target sits on the ocean floor
	   * rather than at the waypoint's own height.
	   */
	  public class ConchPathNavigator extends SwimmerPathNavigator
	    {
		   private final EntityConch entityIn;
		   private final World worldIn;
		   
		     public ConchPathNavigator(final EntityConch entityIn, final World worldIn)
	         {
	             super(entityIn, worldIn);
	             this.entityIn = entityIn;
	             this.worldIn = worldIn;
	         }
		     
		   
		     public void func_75501_e()
		        {
		            ++this.field_75510_g;

		            // A path refresh requested earlier is carried out before following.
		            if (this.field_188562_p)
		            {
		                this.func_188554_j();
		            }

		            if (!this.func_75500_f())
		            {
		                // If the base navigator can steer, its own path following advances
		                // waypoints; otherwise a waypoint is passed only when the entity's floored
		                // x, y and z all match it.
		                if (this.func_75485_k())
		                {
		                    this.func_75508_h();
		                }
		                else if (this.field_75514_c != null && this.field_75514_c.func_75873_e() < this.field_75514_c.func_75874_d())
		                {
		                    Vec3d vec3d = this.field_75514_c.func_75881_a(this.entityIn, this.field_75514_c.func_75873_e());

		                    if (MathHelper.func_76128_c(this.entityIn.func_226277_ct_()) == MathHelper.func_76128_c(vec3d.field_72450_a) && MathHelper.func_76128_c(this.entityIn.func_226278_cu_()) == MathHelper.func_76128_c(vec3d.field_72448_b) && MathHelper.func_76128_c(this.entityIn.func_226281_cx_()) == MathHelper.func_76128_c(vec3d.field_72449_c))
		                    {
		                        this.field_75514_c.func_75872_c(this.field_75514_c.func_75873_e() + 1);
		                    }
		                }

		                DebugPacketSender.func_218803_a(this.worldIn, this.entityIn, this.field_75514_c, this.field_188561_o);

		                // Checked again because following or advancing above may have finished the
		                // path.
		                if (!this.func_75500_f())
		                {
		                    // The waypoint keeps its x and z but its y is replaced by the
		                    // OCEAN_FLOOR heightmap at that column plus one; e.g. a heightmap of
		                    // 40 gives a move target at y 41, whatever depth the path chose.
		                    Vec3d vec3d1 = this.field_75514_c.func_75878_a(this.entityIn);
		                  
		                    // Move target is kept just above the ocean floor
		                    this.entityIn.func_70605_aq().func_75642_a(vec3d1.field_72450_a, this.worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, MathHelper.func_76128_c(vec3d1.field_72450_a), MathHelper.func_76128_c(vec3d1.field_72449_c)) + 1, vec3d1.field_72449_c, this.field_75511_d);
		                }
		            }
		        }

	    }        
	    
	    
	@Override
	public Map<ItemStack, Float> getLoot()
	{
		// A new map is built on each call, and ItemStack keys compare by identity, so every put
		// adds its own entry; chances range from 0.04 to 0.75.
		Map<ItemStack, Float> map = new HashMap<ItemStack, Float>();
		map.put(new ItemStack(ItemInit.LARGE_SILT), 0.04F);
		map.put(new ItemStack(Items.field_205157_eZ), 0.25F);
		map.put(new ItemStack(ItemInit.SILT), 0.5F);
		map.put(new ItemStack(Items.field_222066_kO), 0.75F);
		return map;
	}  
	    
}
