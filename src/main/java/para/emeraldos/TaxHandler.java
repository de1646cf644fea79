/*
 * Runs a weekly tax per player on each server tick. Each player's last tax day is kept in
 * persistent data, and the days left are sent to that player's client. Once seven game days pass,
 * five percent is taken from any balance of 100 or more.
 */
package para.emeraldos;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class TaxHandler {

    private static final long TAX_DAYS = 7;

    static final String KEY_LAST_DAY = "emeraldos_last_tax_day";

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Player ticks fire in a START and an END phase; filtering to END runs this logic once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        long dayTime = player.m_9236_().m_46468_();
        // One day is 24000 ticks, so a time of 50000 falls on day 2.
        long currentDay = dayTime / 24000L;

        long lastDay = player.getPersistentData().m_128454_(KEY_LAST_DAY);

        // 🔥 первый вход
        if (!player.getPersistentData().m_128441_(KEY_LAST_DAY)) {
            player.getPersistentData().m_128356_(KEY_LAST_DAY, currentDay);
            return;
        }

        long passedDays = currentDay - lastDay;

        // 🔥 рассчитываем сколько дней осталось
        long daysLeft = TAX_DAYS - passedDays;
        // A last day of 2 and a current day of 5 give 3 days passed and 4 left; beyond seven days
        // the count stays at 0.
        if (daysLeft < 0) daysLeft = 0;

        // 🔥 отправляем клиенту сколько осталось дней до налога
        ModMessages.INSTANCE.send(
                PacketDistributor.PLAYER.with(() -> player),
                new TaxTimePacket(daysLeft)
        );

        double money = MoneyManager.get(player);

        // 🔥 АВТО НАЛОГ
        if (passedDays >= TAX_DAYS) {

            if (money >= 100) {

                // A balance of 300 pays 15.
                double tax = money * 0.05;

                MoneyManager.remove(player, tax);

                player.m_213846_(
                        Component.m_237113_("§cTax paid: -" + String.format("%.2f", tax) + "$")
                );

            } else {
                player.m_213846_(
                        Component.m_237113_("§7No tax (below 100$)")
                );
            }

            // Both branches reset the last day to the current day, so the next seven-day count
            // starts from here.
            player.getPersistentData().m_128356_(KEY_LAST_DAY, currentDay);
        }
    }
}
