// Stand-in for Forge: a channel of indexed messages, delivered in-process through a packet buffer.
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (messages.containsKey(index)) throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
        messages.put(index, new Message<>(index, type, encoder, decoder, handler));
    }

    /** Host: the message classes by index. */
    public Map<Integer, Class<?>> getMessageTypes() {
        Map<Integer, Class<?>> out = new LinkedHashMap<>();
        for (Message<?> m : messages.values()) out.put(m.index, m.type);
        return out;
    }

    /** Encodes the message, decodes a new one from the bytes and handles it as sent by the connected player. */
    public <M> void sendToServer(M msg) {
        if (NetworkRegistry.connectedPlayer == null) throw new IllegalStateException("No player is connected to the server");
        PacketBuffer buf = new PacketBuffer();
        for (Message<?> m : messages.values()) if (m.type == msg.getClass()) m.encode(msg, buf);
        if (buf.readableBytes() == 0) throw new IllegalArgumentException("Unregistered message " + msg.getClass().getName() + " on " + name);
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkRegistry.connectedPlayer);
        // The handler runs before sendToServer returns; in Forge the message crosses the
        // connection and is handled later, on the server's network thread.
        messages.get((int) buf.readByte()).decodeAndHandle(buf, context);
    }

    private static class Message<M> {
        final int index;
        final Class<M> type;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }

        void encode(Object msg, PacketBuffer buf) {
            buf.writeByte(index);
            encoder.accept(type.cast(msg), buf);
        }

        void decodeAndHandle(PacketBuffer buf, NetworkEvent.Context context) { handler.accept(decoder.apply(buf), () -> context); }
    }
}
