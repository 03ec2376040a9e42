/*
 * Conch variant with the same goals and movement but tougher stats and a poisoning bite. Health is
 * 10 and attack damage 3 instead of 6 and 1, and each melee attack poisons a living target for 60
 * ticks. Its loot adds POISON_WEAKNESS and lowers the LARGE_SILT chance.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class EntityConchSeaGrass extends EntityConch
{
	public EntityConchSeaGrass(EntityType<EntityConchSeaGrass> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
		
	}

     @Override
     protected void func_184651_r()
     {
	     // Replaces the parent's goal list without calling super; the entries match it exactly, so
	     // a change made to one list is not seen by the other.
	     this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
	     this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.5D));
	     this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	     this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 6.0F));
	     this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 2, true, false, this::shouldAttack));
     }     
    

     @Override
     protected void func_110147_ax()
     {
    	// super already registered attack damage, so here it is fetched and only its base value is
    	// overwritten.
    	super.func_110147_ax();
    	this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(0.6);
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
    	this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10D);
    	this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10D);
    	// Health 10 and attack 3 are the only values that differ from the parent.
    	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
     }	    	    	 
          
     @Override
     public boolean func_70652_k(Entity entityIn)
     {
    	 // Poison for 60 ticks (3 seconds) is added before the normal attack runs, so it lands
    	 // even if that attack deals no damage; non-living targets get only the normal attack.
    	 if(entityIn != null)
    	 {
    		 if (entityIn instanceof LivingEntity)
    		 {
    			 LivingEntity target = (LivingEntity)entityIn;
    			 target.func_195064_c(new EffectInstance(Effects.field_76436_u, 60));
    		 }
    	 }
    	return super.func_70652_k(entityIn);
     }
     
     /**
      * Adds nothing to MeleeAttackGoal; it only forwards its constructor arguments.
      */
     static class PoisonAttackGoal extends MeleeAttackGoal
     {
         public PoisonAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory)
         {
             super(creature, speedIn, useLongMemory);
         }
     }
     
 	@Override
 	public Map<ItemStack, Float> getLoot()
	{
        // Same pattern as the parent, with a fresh map per call and identity-keyed stacks;
        // POISON_WEAKNESS and LARGE_SILT share the lowest chance, 0.03.
        Map<ItemStack, Float> map = new HashMap<ItemStack, Float>();
		map.put(new ItemStack(ItemInit.LARGE_SILT), 0.03F);
		map.put(new ItemStack(ItemInit.POISON_WEAKNESS), 0.03F);
        map.put(new ItemStack(Items.field_205157_eZ), 0.25F);
        map.put(new ItemStack(Items.field_222066_kO), 0.75F);
        map.put(new ItemStack(ItemInit.SILT), 0.5F);
        return map;
	}     
}
