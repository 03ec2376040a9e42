/*
 * Network message carrying one string; handling it spawns 20 particles around the sending player's
 * block position in the server world. The PacketBuffer constructor reads back the string that
 * encode wrote. Every string value, "enchant" or any other, picks the same particle type.
 */
package github.zljtt.underwaterbiome.Objects.Messages;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageParticleEffect extends MessageBase 
{
	Random random = new Random();
    private final String data;
    /**
     * Decoding side: reads the single string written by encode, so both must stay in the same
     * format.
     */
    public MessageParticleEffect(PacketBuffer buf)
    {
        this.data = buf.func_218666_n();
    }

    public MessageParticleEffect(String data)
    {
        this.data = data;
    }

    @Override
    public void encode(PacketBuffer buf)
    {
        buf.func_180714_a(data);
        
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> context)
    {
        // The work runs later on the main thread, not on the network thread; getSender gives the
        // sending player when the server receives the message.
        context.get().enqueueWork(() ->
        {
        	System.out.print(data);
        	PlayerEntity sender = context.get().getSender();
        	BlockPos pos = sender.func_180425_c();
        	BasicParticleType type;
        	switch (data) 
        	{
			case "enchant":
				type = ParticleTypes.field_197623_p;
				break;
	
			default:
				type = ParticleTypes.field_197623_p;
				break;
			}
        	
        	for (int i = 0; i < 20; i++) 
        	{
                // Each coordinate spreads over a 2-block span, from -0.5 to +1.5 sideways and 0 to
                // 2 upward; for x = 10 the particle lands between 9.5 and 11.5.
                double offsetX = pos.func_177958_n() - 0.5 + random.nextDouble() * 2;
                double offsetY = pos.func_177956_o() + random.nextDouble() * 2;
                double offsetZ = pos.func_177952_p() - 0.5 + random.nextDouble() * 2;

                // The server world sends each particle, still, to the players.
                ((ServerWorld) sender.func_130014_f_()).func_195598_a(type, offsetX, offsetY, offsetZ, 0, 0, 0, 0, 1.0D);
			}
        });
        // Marked handled at once, even though the queued work has not run yet.
        context.get().setPacketHandled(true);
    }
}
