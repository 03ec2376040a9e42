/*
 * Effect type built through EffectBase from a name, type and colour, with performEffect overridden
 * to do nothing.
 */
package github.zljtt.underwaterbiome.Objects.Effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;

public class EffectStun extends EffectBase
{
	
	public EffectStun(String name, EffectType typeIn, int liquidColorIn)
	{
		super(name, typeIn, liquidColorIn);
	}
	
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		// No per-tick effect
	}
}
