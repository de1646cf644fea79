/*
 * Draws a four-line panel each time a GUI overlay finishes rendering on the client: a title, the
 * balance from ClientMoneyData, an estimated tax and the days-left figure from ClientTaxData. When
 * the balance changes, its line is briefly tinted green for a rise or red for a drop.
 */
package para.emeraldos;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Emeraldos.MODID, value = Dist.CLIENT)
public class EmeraldosHUD {

    /**
     * lastMoney, flashTimer and increased persist across calls and together drive the flash.
     */
    private static double lastMoney = 0;
    private static int flashTimer = 0;
    private static boolean increased = false;

    @SubscribeEvent
    public static void onRender(RenderGuiOverlayEvent.Post event) {

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        if (player == null || mc.f_91073_ == null) return;

        double money = ClientMoneyData.get();

        // обновление баланса запускает подсветку
        if (money != lastMoney) {
            increased = money > lastMoney;
            // flashTimer counts render calls, not ticks, so the tint lasts for 20 calls of this
            // handler after each change.
            flashTimer = 20;
            lastMoney = money;
        }

        // flash color
        int color = 0xFFFFFF;

        if (flashTimer > 0) {
            flashTimer--;
            color = increased ? 0x00FF00 : 0xFF4444;
        }

        String title = "Emeraldos $";
        String value = String.format("%.2f$", money);

        // налог (визуально, чтобы понимал игрок)
        double tax = (money >= 100) ? money * 0.05 : 0;
        String taxText = String.format("Tax: %.2f$", tax);

        // таймер налога (клиент НЕ считает — только отображает)
        String timer = "Next: " + ClientTaxData.get() + "d";

        int x = mc.m_91268_().m_85445_() - 140;
        int y = 10;

        GuiGraphics g = event.getGuiGraphics();

        // TITLE
        g.m_280488_(mc.f_91062_, title, x, y, 0x00FF00);

        // MONEY
        g.m_280488_(mc.f_91062_, value, x, y + 12, color);

        // TAX (серым если 0)
        g.m_280488_(mc.f_91062_, taxText, x, y + 24,
                tax == 0 ? 0x888888 : 0xFFAA00);

        // TIMER
        g.m_280488_(mc.f_91062_, timer, x, y + 36, 0xAAAAAA);
    }
}
