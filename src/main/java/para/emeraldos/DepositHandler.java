/*
 * Turns matching inventory items into balance on a server-side item right-click. Each matching
 * stack is emptied, its count is credited at one unit per item, and the player is told the total.
 */
package para.emeraldos;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DepositHandler {

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // shift only
        if (!player.m_6144_()) return;

        int emeralds = 0;

        // Counts are summed first so MoneyManager.add runs only once; stacks of 64 and 10 give 74
        // and a "+74$" message.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() == Items.f_42616_) {
                emeralds += stack.m_41613_();
                stack.m_41764_(0);
            }
        }

        // Nothing is credited or sent when no stack matched.
        if (emeralds > 0) {
            MoneyManager.add(player, emeralds);

            player.m_213846_(
                    Component.m_237113_("+" + emeralds + "$")
            );
        }
    }
}
