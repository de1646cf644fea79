// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

public class GuiGraphics {

    /**
     * Prints the text, position and colour instead of drawing.
     */
    public void m_280488_(Font font, String text, int x, int y, int color) {
        System.out.printf("[HUD %d,%d #%06X] %s%n", x, y, color, text);
    }
}
