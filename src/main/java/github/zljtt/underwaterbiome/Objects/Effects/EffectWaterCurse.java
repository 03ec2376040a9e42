/*
 * Deals 1 damage from the WATER_CURSE source to non-creative players while they are out of water,
 * at a rate set by the amplifier.
 */
package github.zljtt.underwaterbiome.Objects.Effects;

import github.zljtt.underwaterbiome.Utils.Reference;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class EffectWaterCurse extends EffectBase
{

	public EffectWaterCurse(String name, EffectType typeIn, int liquidColorIn)
	{
		super(name, typeIn, liquidColorIn);
	}

	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		if (entityLivingBaseIn instanceof PlayerEntity
				&& !entityLivingBaseIn.func_203005_aq()
				&& !((PlayerEntity) entityLivingBaseIn).func_184812_l_()) 
		{
			entityLivingBaseIn.func_70097_a(Reference.WATER_CURSE, 1.0F);
		}
	}

	public boolean func_76397_a(int duration, int amplifier)
	{
		// Each amplifier level halves the gap: 0 fires every 25 ticks, 1 every 12, 3 every 3, and
		// at 5 the shift reaches 0, so every tick.
		int interval = 25 >> amplifier;

		if (interval > 0)
		{
			return duration % interval == 0;
		}
		else
		{
			return true;
		}
	}
}
