// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(String name, ServerPlayer player, int permission) {

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /**
     * The broadcast flag is ignored, and only this source's line is printed.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        System.out.println("[" + name + "] " + message.get().getString());
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
