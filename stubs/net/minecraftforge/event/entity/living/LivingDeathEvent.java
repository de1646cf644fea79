// Stand-in for Forge 47.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public record LivingDeathEvent(Player getEntity, DamageSource getSource) {
}
