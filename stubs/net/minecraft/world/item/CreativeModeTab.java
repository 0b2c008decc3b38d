// Plain stand-in for Minecraft: a creative tab, filled by its generator when it is shown.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final BiConsumer<Object, Output> generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getTitle() {
        return title;
    }

    public ItemStack getIcon() {
        return icon.get();
    }

    /** Runs the generator as the game does when the tab is shown, collecting the items in order. */
    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // Runs the generator with null parameters on every call and keeps repeated items;
        // Minecraft builds the list once per rebuild and throws on a repeated stack.
        generator.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private BiConsumer<Object, Output> generator;

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(BiConsumer<Object, Output> generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
