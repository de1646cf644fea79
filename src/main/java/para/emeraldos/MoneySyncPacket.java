/*
 * Server-to-client message that carries one balance value into ClientMoneyData.
 */
package para.emeraldos;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class MoneySyncPacket {

    private final double money;

    public MoneySyncPacket(double money) {
        this.money = money;
    }

    public static void encode(MoneySyncPacket msg, FriendlyByteBuf buf) {
        // decode must read exactly what encode writes, one double, or the stream falls out of
        // step.
        buf.writeDouble(msg.money);
    }

    public static MoneySyncPacket decode(FriendlyByteBuf buf) {
        return new MoneySyncPacket(buf.readDouble());
    }

    public static void handle(MoneySyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the update on the client's main thread instead of the network thread
        // that received the packet.
        ctx.get().enqueueWork(() -> {
            ClientMoneyData.set(msg.money);
        });
        ctx.get().setPacketHandled(true);
    }
}
