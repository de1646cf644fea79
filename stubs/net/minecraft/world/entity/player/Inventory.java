// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, new ItemStack(null, 0)));
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    /**
     * Uses a fixed limit of 64 and fills slots in index order. The game's inventory tops up
     * matching stacks before using empty slots.
     */
    public boolean m_36054_(ItemStack stack) {
        int count = stack.m_41613_();
        for (int slot = 0; slot < f_35974_.size() && stack.m_41613_() > 0; slot++) {
            ItemStack held = f_35974_.get(slot);
            if (held.m_41613_() == 0) f_35974_.set(slot, held = new ItemStack(stack.m_41720_(), 0));
            if (held.m_41720_() != stack.m_41720_()) continue;
            int moved = Math.min(64 - held.m_41613_(), stack.m_41613_());
            held.m_41764_(held.m_41613_() + moved);
            stack.m_41764_(stack.m_41613_() - moved);
        }
        return stack.m_41613_() < count;
    }

    public void m_150079_(ItemStack stack) {
        m_36054_(stack);
        if (stack.m_41613_() > 0) player.m_36176_(stack, false);
    }
}
