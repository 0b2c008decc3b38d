// Plain stand-in for Minecraft: an entity's random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** The next double in [0, 1). */
    double m_188500_();

    static RandomSource create() {
        return new Random()::nextDouble;
    }
}
