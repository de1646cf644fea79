// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static Minecraft instance;
    private final User user;
    /**
     * Fixed at 427 here, whatever the actual window is.
     */
    private final Window window = new Window(427);
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public Level f_91073_;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public User m_91094_() {
        return user;
    }

    public Window m_91268_() {
        return window;
    }
}
