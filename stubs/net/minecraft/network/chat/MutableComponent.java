// Plain stand-in for Minecraft: a text with its key, arguments and colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
    private final String key;
    private final boolean literal;
    private final Object[] args;
    private ChatFormatting colour;

    MutableComponent(String key, boolean literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    /** Sets the colour. */
    public MutableComponent m_130940_(ChatFormatting colour) {
        this.colour = colour;
        return this;
    }

    public ChatFormatting getColour() {
        return colour;
    }

    @Override
    public String getString() {
        if (literal) {
            return key;
        }
        // Each %s takes the next argument; %% is a plain percent sign.
        String[] parts = Language.get(key).split("%s", -1);
        StringBuilder text = new StringBuilder(parts[0].replace("%%", "%"));
        for (int i = 1; i < parts.length; i++) {
            Object arg = i <= args.length ? args[i - 1] : "%s";
            text.append(arg instanceof Component component ? component.getString() : arg).append(parts[i].replace("%%", "%"));
        }
        return text.toString();
    }
}
