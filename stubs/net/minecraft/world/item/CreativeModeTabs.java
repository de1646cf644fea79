// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final Object f_256968_ = new Object();
}
