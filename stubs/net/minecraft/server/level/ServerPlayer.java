// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public ServerPlayer(String name, Level level) {
        super(name, level);
    }

    /**
     * Prints the message rather than sending it.
     */
    public void m_213846_(Component message) {
        System.out.println("[" + m_7755_().getString() + "] " + message.getString());
    }
}
