/*
 * Client-side holder for the latest balance pushed by MoneySyncPacket, which EmeraldosHUD reads on
 * every render call.
 */
package para.emeraldos;

public class ClientMoneyData {

    private static double money = 0.0;

    public static void set(double m) {
        money = m;
    }

    public static double get() {
        return money;
    }
}
