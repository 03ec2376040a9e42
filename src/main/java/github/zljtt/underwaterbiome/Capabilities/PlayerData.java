/*
 * Keeps one player's temperature and the unlocked biome paths behind IPlayerData; the getter hands
 * out the live list, so callers such as the storage can clear or fill it in place.
 */
package github.zljtt.underwaterbiome.Capabilities;

import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.MathHelper;

public class PlayerData implements IPlayerData
{
	private float temperature;
	private final List<String> unlockedBiomes = new ArrayList<>();

	@Override
	public float getTemperature()
	{
		return temperature;
	}

	@Override
	public void setTemperature(float temperature)
	{
		this.temperature = temperature;
	}

	@Override
	public void increaseTemperature(float amount, boolean limited)
	{
		temperature += amount;
		if (limited)
		{
			// The value is clamped into 0..100 only when limited is set: 95 plus 10 gives 100,
			// while unlimited it stays 105.
			temperature = MathHelper.func_76131_a(temperature, 0, 100);
		}
	}

	@Override
	public List<String> getUnlockedBiomes()
	{
		return unlockedBiomes;
	}

	@Override
	public void unlockBiome(String path)
	{
		if (!unlockedBiomes.contains(path))
		{
			unlockedBiomes.add(path);
		}
	}
}
