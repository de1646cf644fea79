/*
 * Client-side holder for the days-left count pushed by TaxTimePacket, which EmeraldosHUD shows as
 * its timer line.
 */
package para.emeraldos;

public class ClientTaxData {

    private static long days = 0;

    public static void set(long d) {
        days = d;
    }

    public static long get() {
        return days;
    }
}
