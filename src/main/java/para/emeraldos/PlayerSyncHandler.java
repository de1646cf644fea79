/*
 * On login, writes the stored balance back through MoneyManager.set, whose send gives the client
 * the starting value for the HUD; a negative stored value is also clamped to 0.
 */
package para.emeraldos;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerSyncHandler {

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        double money = MoneyManager.get(player);

        // повторная запись отправляет баланс клиенту
        MoneyManager.set(player, money);
    }
}
