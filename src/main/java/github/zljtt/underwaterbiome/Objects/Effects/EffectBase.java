package github.zljtt.underwaterbiome.Objects.Effects;

import github.zljtt.underwaterbiome.Inits.EffectInit;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;

/**
 * An effect of the mod: names itself and joins EffectInit.EFFECTS, which the registry event registers.
 */
public class EffectBase extends Effect
{
	/**
	 * Constructing an effect queues it, so it must be built before the effect registry event or it
	 * is left out.
	 */
	public EffectBase(String name, EffectType typeIn, int liquidColorIn)
	{
		super(typeIn, liquidColorIn);
		setRegistryName(new ResourceLocation("underwaterbiome", name));
		EffectInit.EFFECTS.add(this);
	}
}
