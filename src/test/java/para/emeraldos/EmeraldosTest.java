/*
 * Drives the emerald economy mod through one shared simulated game and checks printed output,
 * balances, inventory slots and client-side values. Each test feeds typed lines through play. The
 * game, its level and the static PLAYERS map persist across every test, and methods run in name
 * order. Each test therefore uses its own player names. The hud test's first check runs before any
 * test joins Alice, the client's user, because name order puts hud ahead of sync.
 */
package para.emeraldos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

@TestMethodOrder(MethodOrderer.MethodName.class)
class EmeraldosTest {

    static MinecraftServer game;

    @BeforeAll
    static void start() throws Exception {
        game = new MinecraftServer("Alice");
    }

    /**
     * Captures everything printed while the lines run. The finally block restores System.out even
     * when a line throws, so later output still reaches the console.
     */
    static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) game.run(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static double money(String name) {
        return MoneyManager.get(MinecraftServer.PLAYERS.get(name));
    }

    @Test
    void deposit() {
        play("join Dan", "Dan emeralds 20", "Dan emeralds 5", "Dan use");
        assertEquals(0, money("Dan"));
        // A plain use leaves the 25 emeralds alone. Only a sneaking use converts them, at 1$ each,
        // and empties slot 0.
        assertTrue(play("Dan use sneak").contains("[Dan] +25$"));
        assertEquals(25, money("Dan"));
        assertEquals(0, MinecraftServer.PLAYERS.get("Dan").m_150109_().f_35974_.get(0).m_41613_());
    }

    @Test
    void withdraw() {
        play("join Wes", "server /eco give Wes 10", "Wes /withdraw 4");
        assertEquals(6, money("Wes"));
        assertEquals(4, MinecraftServer.PLAYERS.get("Wes").m_150109_().f_35974_.get(0).m_41613_());
        assertTrue(play("Wes /withdraw 7").contains("Not enough money"));
        assertEquals(6, money("Wes"));
        assertEquals(4, MinecraftServer.PLAYERS.get("Wes").m_150109_().f_35974_.get(0).m_41613_());
        // The balance is 2406 before this withdrawal. Slot 0 already holds 4, so the 36 slots of
        // 64 have room for 60 + 35 × 64 = 2300 emeralds, and 100 of the 2400 are dropped.
        assertTrue(play("server /eco give Wes 2400", "Wes /withdraw 2400").contains("* Wes drops 100 items"));
    }

    @Test
    void pay() {
        play("join Pat", "join Pia", "server /eco give Pat 10", "Pat /pay Pia 4");
        assertEquals(6, money("Pat"));
        assertEquals(4, money("Pia"));
        // The three refusals are paying oneself, paying more than the 6 held, and naming an
        // offline player. Only their presence is checked, not their order.
        String refused = play("Pat /pay Pat 1", "Pat /pay Pia 7", "Pat /pay Nobody 1");
        assertTrue(refused.contains("You can't pay yourself") && refused.contains("Not enough money")
                && refused.contains("No player was found"), refused);
        assertEquals(6, money("Pat"));
        assertEquals(4, money("Pia"));
    }

    @Test
    void ecoGive() {
        play("join Eve");
        // Player lines run at permission 0 and server lines at 4. The dispatcher skips a node
        // whose requirement fails, so the refusal reads as an unknown command.
        assertTrue(play("Eve /eco give Eve 5").contains("Unknown or incomplete command"));
        assertEquals(0, money("Eve"));
        assertTrue(play("server /eco give Eve 5").contains("Gave 5.0$ to Eve"));
        assertEquals(5, money("Eve"));
    }

    @Test
    void kill() {
        play("join Ken", "join Kim", "server /eco give Kim 100", "Ken kill Kim");
        // The kill moves 5 of Kim's 100 to Ken. "lava" is not a player, so the second death has no
        // killer. "end" respawns Kim without a death, and the balance stays 95 through both.
        assertEquals(5, money("Ken"));
        assertEquals(95, money("Kim"));
        play("lava kill Kim", "Kim end");
        assertEquals(95, money("Kim"));
    }

    @Test
    void tax() {
        // The shared level's day time is never reset, so these waits add to the days that earlier
        // tests advanced.
        play("join Tom", "join Tia", "wait 1", "server /eco give Tom 200", "server /eco give Tia 99", "wait 6");
        assertEquals(200, money("Tom"));
        assertTrue(play("wait 1").contains("[Tom] §cTax paid: -10.00$"));
        assertEquals(190, money("Tom"));
        assertEquals(99, money("Tia"));
    }

    @Test
    void sync() {
        // Setting -1 marks the value as unset, so the next check shows that the join itself sent
        // 0.
        ClientMoneyData.set(-1);
        play("join Alice");
        assertEquals(0, ClientMoneyData.get());
        // Sam's 9 goes to another player, so the client copy must stay at Alice's 40 - 15 = 25.
        play("server /eco give Alice 40", "Alice /withdraw 15", "join Sam", "server /eco give Sam 9");
        assertEquals(25, ClientMoneyData.get());
        play("wait 1", "wait 3");
        assertEquals(4, ClientTaxData.get());
    }

    @Test
    void hud() {
        assertEquals("", play("hud"));
        String frames = play("join Alice", "wait 1", "wait 2", "server /eco give Alice 300", "hud", "hud");
        // Printf ends each HUD line with a newline, so split always keeps the piece after the last
        // match. Pieces minus one therefore counts the two frames.
        assertEquals(2, frames.split("#00FF00\\] 300.00\\$").length - 1, frames);
        assertTrue(frames.contains("Tax: 15.00$") && frames.contains("Next: 5d"), frames);
    }

    @Test
    void taxDataKeepsLastTaxTime() {
        TaxData data = new TaxData();
        data.setLastTaxTime(1234);
        // Round-trips the value through m_7176_ into an empty tag and back through load.
        assertEquals(1234, TaxData.load(data.m_7176_(new CompoundTag())).getLastTaxTime());
    }
}
