/*
 * Moves five percent of a player's balance to the player who killed them, when both are server
 * players, and tells each of them the amount to two decimals.
 */
package para.emeraldos;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KillRewardHandler {

    @SubscribeEvent
    public void onKill(LivingDeathEvent event) {

        if (!(event.getEntity() instanceof ServerPlayer victim)) return;
        if (!(event.getSource().m_7639_() instanceof ServerPlayer killer)) return;

        // ❌ защита от 0 игроков
        double victimMoney = MoneyManager.get(victim);
        // A zero balance would give a zero reward, so the handler stops before sending empty
        // messages.
        if (victimMoney <= 0) return;

        // 🔥 процент (можешь менять)
        double percent = 0.05; // 5%

        // A victim holding 200 loses 10 and the killer gains 10; the reward is below the balance,
        // so the remove call succeeds.
        double reward = victimMoney * percent;

        // убираем
        MoneyManager.remove(victim, reward);

        // выдаём
        MoneyManager.add(killer, reward);

        // уведомления
        killer.m_213846_(Component.m_237113_(
                "+" + String.format("%.2f", reward) + "$ (Kill Reward)"
        ));

        victim.m_213846_(Component.m_237113_(
                "-" + String.format("%.2f", reward) + "$ (Death Loss)"
        ));
    }
}
