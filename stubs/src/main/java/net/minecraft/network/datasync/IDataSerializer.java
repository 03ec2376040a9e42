// Stand-in for Minecraft 1.15.2: how a synced value is copied.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    T func_192717_a(T value);
}
