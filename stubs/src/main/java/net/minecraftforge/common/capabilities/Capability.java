// Stand-in for Forge: a kind of data or service that game objects can offer.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    private final String name;
    private final IStorage<T> storage;
    private final Callable<? extends T> factory;

    Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
        this.name = name;
        this.storage = storage;
        this.factory = factory;
    }

    public String getName() { return name; }

    @Nullable
    public INBT writeNBT(T instance, @Nullable Direction side) { return storage.writeNBT(this, instance, side); }

    public void readNBT(T instance, @Nullable Direction side, INBT nbt) { storage.readNBT(this, instance, side, nbt); }

    public T getDefaultInstance() {
        try {
            return factory.call();
        } catch (Exception e) {
            // Unchecked exceptions are wrapped here too, while Forge rethrows them unchanged.
            throw new RuntimeException(e);
        }
    }

    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) { return this == toCheck ? inst.cast() : LazyOptional.empty(); }

    public interface IStorage<T> {
        @Nullable
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }
}
