// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public interface RenderGuiOverlayEvent {

    /**
     * Carries only the graphics, where the game posts one event per overlay.
     */
    record Post(GuiGraphics getGuiGraphics) implements RenderGuiOverlayEvent {
    }
}
