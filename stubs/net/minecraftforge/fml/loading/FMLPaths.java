// Plain stand-in for Forge: the game's folders.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    /**
     * Forge also has GAMEDIR, MODSDIR and more.
     */
    CONFIGDIR;

    private static Path gameDir = Path.of(".");

    /** Set by the game before any mod is constructed. */
    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    /** config/ under the game directory. */
    public Path get() {
        return gameDir.resolve("config");
    }
}
