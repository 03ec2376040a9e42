/*
 * Base for network messages, which write their data in encode and act on it in handle.
 */
package github.zljtt.underwaterbiome.Objects.Messages;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public abstract class MessageBase
{
    public abstract void encode(PacketBuffer buf);

    public abstract void handle(Supplier<NetworkEvent.Context> context);
}
