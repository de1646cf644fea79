// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {

    private final String name;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final Inventory inventory = new Inventory(this);
    public boolean sneaking;

    public Player(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Prints the drop instead of spawning the item in the level.
     */
    public void m_36176_(ItemStack stack, boolean thrown) {
        System.out.println("* " + name + " drops " + stack.m_41613_() + " items");
    }
}
