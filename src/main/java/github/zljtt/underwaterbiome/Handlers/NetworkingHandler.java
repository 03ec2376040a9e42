/*
 * Sets up the mod's single network channel, registers the particle message on it and sends
 * messages to the server.
 */
package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Objects.Messages.MessageBase;
import github.zljtt.underwaterbiome.Objects.Messages.MessageParticleEffect;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkingHandler
{
	private static final String VERSION = "1";
	/**
	 * Both sides must report version 1 to connect; changing VERSION cuts off any side still on the
	 * old value.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("underwaterbiome", "main"),
			() -> VERSION, VERSION::equals, VERSION::equals);

	public static void registerMessages()
	{
		// Id 0 must match on client and server.
		CHANNEL.registerMessage(0, MessageParticleEffect.class, MessageParticleEffect::encode, MessageParticleEffect::new, MessageParticleEffect::handle);
	}

	public static void sendToServer(MessageBase msg)
	{
		CHANNEL.sendToServer(msg);
	}
}
