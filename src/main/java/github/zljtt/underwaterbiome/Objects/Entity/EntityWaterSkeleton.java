/*
 * Defines an underwater mob built on the vanilla drowned, with its own stats, gear, effect
 * immunities and loot. The constructor tunes movement and stops its main-hand item from dropping.
 * func_180481_a picks one of two weapon-and-chestplate sets at random, func_195064_c refuses two
 * effects, and getLoot lists four drops with their floats.
 */
package github.zljtt.underwaterbiome.Objects.Entity;

import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityWaterSkeleton extends DrownedEntity implements IMob,ILoot {


    public EntityWaterSkeleton(EntityType<? extends CreatureEntity> type, World worldIn) {
        super((EntityType) type, worldIn);
        // A step height of one block lets it walk up full blocks.
        this.field_70138_W = 1.0F;
        // A water pathing malus of 0 means paths through water cost nothing extra.
        this.func_184644_a(PathNodeType.WATER, 0.0F);
        // Zeroes the main-hand drop chance, so the equipped weapon is never dropped.
        field_82174_bp[EquipmentSlotType.MAINHAND.func_188454_b()]=0F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(LivingEntity.SWIM_SPEED).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
        // nextInt(16) < 10 picks the first set 10 times in 16 (62.5%) and the second set 6 times
        // in 16; the difficulty argument is ignored.
        if (this.field_70146_Z.nextInt(16) < 10) {
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
        } else {
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151171_ah));
        }
    }

    @Override
    public boolean func_195064_c(EffectInstance effect) {
        // An effect is accepted only if it is neither of the two listed effects and the drowned
        // rules also accept it; each listed effect is taken from a fresh EffectInstance for the
        // comparison.
        return !effect.func_76453_d().equals(new EffectInstance(Effects.field_76436_u).func_76453_d())&&!effect.func_76453_d().equals(new EffectInstance(Effects.field_76437_t).func_76453_d())&&super.func_195064_c(effect);
    }

    @Override
    public Map<ItemStack,Float> getLoot(){
        Map<ItemStack,Float> map=new HashMap<>();
        map.put(new ItemStack(ItemInit.UNDEAD_KILLER),0.04F);
        map.put(new ItemStack(ItemInit.POISON_PROTECTION),0.04F);
        map.put(new ItemStack(Items.field_151032_g),0.66F);
        map.put(new ItemStack(Items.field_151103_aS),0.66F);
        return map;
    }
}
