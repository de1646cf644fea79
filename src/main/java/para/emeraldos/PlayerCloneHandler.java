/*
 * When a player entity is replaced by a copy, this moves the stored balance and the last tax day
 * from the old entity's persistent data to the new one so neither value resets.
 */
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
        double money = oldPlayer.getPersistentData().m_128459_(MoneyManager.KEY);

        newPlayer.getPersistentData().m_128347_(MoneyManager.KEY, money);

        // сохраняем день налога
        long taxDay = oldPlayer.getPersistentData()
                .m_128454_(TaxHandler.KEY_LAST_DAY);

        newPlayer.getPersistentData().m_128356_(TaxHandler.KEY_LAST_DAY, taxDay);
    }
}
