/*
 * Sets up the mod's single network channel and registers its two server-to-client messages, each
 * with an encoder, decoder and handler.
 */
package para.emeraldos;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {

    private static final String PROTOCOL = "1";

    /**
     * Both version checks compare against PROTOCOL, so client and server must report the same
     * string to connect.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Emeraldos.MODID, "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    private static int id = 0;

    public static void register() {

        // Ids come from id++ in call order: MoneySyncPacket gets 0 and TaxTimePacket gets 1, so
        // both sides must register them in this order.
        INSTANCE.registerMessage(
                id++,
                MoneySyncPacket.class,
                MoneySyncPacket::encode,
                MoneySyncPacket::decode,
                MoneySyncPacket::handle
        );

        INSTANCE.registerMessage(
                id++,
                TaxTimePacket.class,
                TaxTimePacket::encode,
                TaxTimePacket::decode,
                TaxTimePacket::handle
        );
    }
}
