// Plain stand-in for Minecraft: a level, on the client or the server side.
package net.minecraft.world.level;

/**
 * Concrete here; Minecraft's Level is abstract.
 */
public class Level {
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    /** True on the client side, false on the server. */
    public boolean m_5776_() {
        return clientSide;
    }
}
