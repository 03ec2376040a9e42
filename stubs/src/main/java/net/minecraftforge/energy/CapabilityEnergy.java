// Stand-in for Forge: the energy capability.
package net.minecraftforge.energy;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEnergy {
    @CapabilityInject(IEnergyStorage.class)
    public static Capability<IEnergyStorage> ENERGY = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(IEnergyStorage.class, new Capability.IStorage<IEnergyStorage>() {
            public INBT writeNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, Direction side) {
                CompoundNBT nbt = new CompoundNBT();
                // The energy is saved in a compound under "energy" here, while Forge's storage
                // writes a bare int tag.
                nbt.func_74768_a("energy", instance.getEnergyStored());
                return nbt;
            }

            public void readNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, Direction side, INBT nbt) {
                ((EnergyStorage) instance).energy = ((CompoundNBT) nbt).func_74762_e("energy");
            }
        }, () -> new EnergyStorage(1000));
    }
}
