/*
 * Gives each player object its own IPlayerData, built from the capability's default instance,
 * exposes it only when CAP is asked for, and saves or loads it through the capability's storage.
 */
package github.zljtt.underwaterbiome.Capabilities.Provider;

import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityPlayerDataProvider implements ICapabilitySerializable<CompoundNBT>
{
	@CapabilityInject(IPlayerData.class)
	public static Capability<IPlayerData> CAP = null;

	/**
	 * CAP is read when the provider is constructed, so providers must only be made after Forge has
	 * injected it.
	 */
	private final IPlayerData instance = CAP.getDefaultInstance();
	private final LazyOptional<IPlayerData> optional = LazyOptional.of(() -> instance);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		return CAP.orEmpty(cap, optional);
	}

	@Override
	public CompoundNBT serializeNBT()
	{
		return (CompoundNBT) CAP.writeNBT(instance, null);
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt)
	{
		CAP.readNBT(instance, null, nbt);
	}
}
