// Plain stand-in for Minecraft: the kinds of input a key mapping listens to.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {
    }

    public enum Type {
        /**
         * Only KEYSYM here; Minecraft's Type also has SCANCODE and MOUSE.
         */
        KEYSYM
    }
}
