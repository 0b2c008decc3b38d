// Plain stand-in for Minecraft: a key binding that the player can rebind in the controls screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class KeyMapping {
    private final String name;
    private final String category;
    private int key;
    private boolean down;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    /** Binds another key, as the controls screen does. */
    public void setKey(int key) {
        this.key = key;
    }

    /** Holds or releases the bound key. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** True while the bound key is held. */
    public boolean m_90857_() {
        return down;
    }

    /** A text naming the bound key. */
    public Component m_90863_() {
        if (key == GLFW.GLFW_KEY_LEFT_SHIFT) {
            return Component.literal("Left Shift");
        }
        // Only Left Shift and codes 33 to 96 get a name here; Minecraft names every key.
        return Component.literal(key > 32 && key < 97 ? String.valueOf((char) key) : "Key " + key);
    }
}
