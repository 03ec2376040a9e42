/*
 * Effect type that just hands its name, type and colour to EffectBase and overrides performEffect
 * with an empty body.
 */
package github.zljtt.underwaterbiome.Objects.Effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;

public class EffectBreakSheld extends EffectBase
{
	
	public EffectBreakSheld(String name, EffectType typeIn, int liquidColorIn)
	{
		super(name, typeIn, liquidColorIn);
	}
	
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		// No per-tick effect
	}
}
