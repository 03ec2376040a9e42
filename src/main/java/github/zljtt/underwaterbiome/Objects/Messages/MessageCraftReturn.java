package github.zljtt.underwaterbiome.Objects.Messages;

import java.util.function.Supplier;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Gives the knife used in a fish skin recipe back to the sending player (one of it), or drops it at
 * the player when the inventory is full.
 */
public class MessageCraftReturn extends MessageBase
{
	private final ItemStack knife;

	public MessageCraftReturn(PacketBuffer buf)
	{
		this.knife = buf.func_150791_c();
	}

	public MessageCraftReturn(ItemStack knife)
	{
		this.knife = knife;
	}

	@Override
	public void encode(PacketBuffer buf)
	{
		buf.func_150788_a(knife);
	}

	@Override
	public void handle(Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() ->
		{
			PlayerEntity sender = context.get().getSender();
			ItemStack back = knife.func_77946_l();
			back.func_190920_e(1);
			if (!sender.func_191521_c(back))
			{
				sender.field_70170_p.func_217376_c(new ItemEntity(sender.field_70170_p, sender.func_226277_ct_(), sender.func_226278_cu_(), sender.func_226281_cx_(), back));
			}
		});
		context.get().setPacketHandled(true);
	}
}
