/*
 * Stores each player's balance in persistent data under KEY. Every write goes through set, which
 * also pushes the value to that player's client.
 */
package para.emeraldos;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class MoneyManager {

    static final String KEY = "emeraldos_money";

    public static double get(ServerPlayer player) {
        return player.getPersistentData().m_128459_(KEY);
    }

    public static void set(ServerPlayer player, double amount) {

        // Negative totals clamp to 0, so an add with a large negative amount empties the balance
        // rather than overdrawing it.
        double fixed = Math.max(0, amount);

        // 🔥 сохраняем в NBT
        player.getPersistentData().m_128347_(KEY, fixed);

        // 🔥 отправляем клиенту
        ModMessages.INSTANCE.send(
                PacketDistributor.PLAYER.with(() -> player),
                new MoneySyncPacket(fixed)
        );
    }

    public static void add(ServerPlayer player, double amount) {
        set(player, get(player) + amount);
    }

    public static boolean remove(ServerPlayer player, double amount) {
        // A balance of 30 asked to remove 50 returns false and changes nothing; callers rely on
        // this false to refuse the action.
        if (get(player) < amount) return false;
        set(player, get(player) - amount);
        return true;
    }
}
