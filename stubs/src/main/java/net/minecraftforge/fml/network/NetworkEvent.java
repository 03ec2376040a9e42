// Stand-in for Forge: network events and the context a message is handled in.
package net.minecraftforge.fml.network;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        @Nullable
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(@Nullable ServerPlayerEntity sender) { this.sender = sender; }

        /** In-process there is one thread, so the work runs now. */
        public void enqueueWork(Runnable work) { work.run(); }

        @Nullable
        public ServerPlayerEntity getSender() { return sender; }

        public void setPacketHandled(boolean handled) { this.packetHandled = handled; }

    }
}
