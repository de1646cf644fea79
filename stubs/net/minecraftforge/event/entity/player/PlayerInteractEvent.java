// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public interface PlayerInteractEvent {

    record RightClickItem(Player getEntity) implements PlayerInteractEvent {
    }
}
