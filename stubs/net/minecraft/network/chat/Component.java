// Plain stand-in for Minecraft: a text, shown in the language the game loaded.
package net.minecraft.network.chat;

public interface Component {
    /** The text a player sees. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, false);
    }

    /** A translatable text whose %s are filled from the arguments in order. */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, false, args);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, true);
    }
}
