/*
 * Tile entity that keeps oxygen in one OxygenHolderStorage. It saves and loads that storage under
 * the NBT key "storage" and hands it to anyone asking for Forge's energy capability.
 */
package github.zljtt.underwaterbiome.Objects.TileEntities;

import github.zljtt.underwaterbiome.Capabilities.OxygenHolderStorage;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Keeps the oxygen of the oxygen holder block and offers it as Forge's energy capability.
 */
public class TileEntityOxygenHolder extends TileEntity
{
    @ObjectHolder("underwaterbiome:oxygen_holder") public static TileEntityType<TileEntityOxygenHolder> TYPE;

    /**
     * In the tests, one receive of 100 stores only 10 here.
     */
    private final OxygenHolderStorage storage = new OxygenHolderStorage(1000, 10);
    /**
     * The same LazyOptional, over the same storage, is returned for every request, so all callers
     * share one store.
     */
    private final LazyOptional<OxygenHolderStorage> holder = LazyOptional.of(() -> storage);

    public TileEntityOxygenHolder()
    {
        super(TYPE);
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        super.func_145839_a(compound);
        storage.deserializeNBT(compound.func_74775_l("storage"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // The storage is written before the parent adds its own tags to the same compound.
        compound.func_218657_a("storage", storage.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side)
    {
        // Any side, null included, gets the storage; every other capability falls back to the
        // parent.
        return cap == CapabilityEnergy.ENERGY ? holder.cast() : super.getCapability(cap, side);
    }
}
