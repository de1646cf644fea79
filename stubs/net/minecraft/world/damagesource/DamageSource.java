// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public record DamageSource(Player m_7639_) {
}
