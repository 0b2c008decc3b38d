// Plain stand-in for Minecraft: an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

/**
 * Holds a level and a random source passed in, whereas Minecraft's entity creates its own random
 * source.
 */
public class Entity {
    private final Level level;
    private final RandomSource random;

    public Entity(Level level, RandomSource random) {
        this.level = level;
        this.random = random;
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return random;
    }
}
