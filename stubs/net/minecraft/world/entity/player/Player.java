// Plain stand-in for Minecraft: a player.
package net.minecraft.world.entity.player;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's Player is abstract.
 */
public class Player extends LivingEntity {
    public Player(Level level, RandomSource random) {
        super(level, random);
    }
}
