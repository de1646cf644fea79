// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public interface PlayerEvent {

    record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {
    }

    record Clone(Player getEntity, Player getOriginal, boolean isWasDeath) implements PlayerEvent {
    }
}
