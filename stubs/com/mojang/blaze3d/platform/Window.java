// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.platform;

public record Window(int m_85445_) {
}
