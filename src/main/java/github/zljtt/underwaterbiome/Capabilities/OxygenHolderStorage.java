/*
 * Holds an oxygen amount in the energy counter of Forge's EnergyStorage, and saves it to NBT under
 * the "oxygen" key and reads it back from that same key.
 */
package github.zljtt.underwaterbiome.Capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.energy.EnergyStorage;

public class OxygenHolderStorage extends EnergyStorage implements INBTSerializable<CompoundNBT> {

    public OxygenHolderStorage(int capacity, int maxTransfer) {
        super(capacity, maxTransfer);

    }

    /**
     * Assigns the counter directly, without the capacity limits that EnergyStorage's receive and
     * extract methods apply.
     */
    public void setOxygen(int oxygen)

    {

        this.energy = oxygen;

    }

    @Override

    public CompoundNBT serializeNBT() {

        CompoundNBT compound = new CompoundNBT();

        compound.func_74768_a("oxygen", this.getEnergyStored());

        return compound;
    }


    @Override

    public void deserializeNBT(CompoundNBT compound) {

        this.setEnergy(compound.func_74762_e("oxygen"));

    }

    private void setEnergy(int energy)

    {

        this.energy = energy;

    }
}
