// Plain stand-in for Minecraft: a living entity, one that can be hurt and wear curios.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's LivingEntity is abstract.
 */
public class LivingEntity extends Entity {
    public LivingEntity(Level level, RandomSource random) {
        super(level, random);
    }
}
