package para.emeraldos;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerCloneHandler {

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {

        if (!(event.getEntity() instanceof ServerPlayer newPlayer)) return;
        if (!(event.getOriginal() instanceof ServerPlayer oldPlayer)) return;

        // сохраняем деньги
        double money = oldPlayer.getPersistentData().m_128459_("emeraldos_money");

        newPlayer.getPersistentData().m_128347_("emeraldos_money", money);

        // сохраняем день налога
        long taxDay = oldPlayer.getPersistentData()
                .m_128454_("emeraldos_last_tax_day");

        newPlayer.getPersistentData().m_128356_("emeraldos_last_tax_day", taxDay);
    }
}
