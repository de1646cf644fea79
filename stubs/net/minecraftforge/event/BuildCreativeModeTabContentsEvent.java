// Stand-in for Forge 47.
package net.minecraftforge.event;

public record BuildCreativeModeTabContentsEvent(Object getTabKey) {
}
