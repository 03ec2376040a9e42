/*
 * Saves an IPlayerData as one compound tag, with temperature as a float and the unlocked biomes
 * joined into a single comma-separated string, and reads it back by replacing the whole list, not
 * merging into it.
 */
package github.zljtt.underwaterbiome.Capabilities;

import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerDataStorage implements Capability.IStorage<IPlayerData>
{
	@Override
	public INBT writeNBT(Capability<IPlayerData> capability, IPlayerData instance, Direction side)
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74776_a("temperature", instance.getTemperature());
		nbt.func_74778_a("unlocked_biomes", String.join(",", instance.getUnlockedBiomes()));
		return nbt;
	}

	@Override
	public void readNBT(Capability<IPlayerData> capability, IPlayerData instance, Direction side, INBT nbt)
	{
		CompoundNBT compound = (CompoundNBT) nbt;
		instance.setTemperature(compound.func_74760_g("temperature"));
		instance.getUnlockedBiomes().clear();
		for (String path : compound.func_74779_i("unlocked_biomes").split(","))
		{
			// Splitting an empty string yields one empty piece, so without this check an empty
			// save would add a blank path.
			if (!path.isEmpty()) instance.unlockBiome(path);
		}
	}
}
