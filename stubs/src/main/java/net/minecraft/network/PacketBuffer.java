// Stand-in for Minecraft 1.15.2: a growable byte buffer that messages are written to and read from.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {
    private byte[] bytes = new byte[32];
    private int writerIndex;
    private int readerIndex;

    public int readableBytes() { return writerIndex - readerIndex; }

    public PacketBuffer writeByte(int value) {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("Read past the end of the buffer (" + writerIndex + " bytes)");
        return bytes[readerIndex++];
    }

    public PacketBuffer writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >> shift);
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | readByte() & 0xFF;
        return value;
    }

    /** writeString: the UTF-8 length, then the bytes. */
    public PacketBuffer func_180714_a(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The length goes as a four-byte int, where the game writes a VarInt and rejects strings
        // over its maximum length.
        writeInt(b.length);
        for (byte x : b) writeByte(x);
        return this;
    }

    public String func_218666_n() {
        byte[] b = new byte[readInt()];
        for (int i = 0; i < b.length; i++) b[i] = readByte();
        return new String(b, StandardCharsets.UTF_8);
    }
}
