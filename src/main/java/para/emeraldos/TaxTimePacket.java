/*
 * Server-to-client message that carries the days left until tax into ClientTaxData.
 */
package para.emeraldos;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class TaxTimePacket {

    private final long days;

    public TaxTimePacket(long days) {
        this.days = days;
    }

    public static void encode(TaxTimePacket msg, FriendlyByteBuf buf) {
        // decode reads exactly the one long that encode writes; changing only one side puts the
        // stream out of step.
        buf.writeLong(msg.days);
    }

    public static TaxTimePacket decode(FriendlyByteBuf buf) {
        return new TaxTimePacket(buf.readLong());
    }

    public static void handle(TaxTimePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork applies the value on the client's main thread, not on the network thread.
        ctx.get().enqueueWork(() -> {
            ClientTaxData.set(msg.days);
        });
        ctx.get().setPacketHandled(true);
    }
}
