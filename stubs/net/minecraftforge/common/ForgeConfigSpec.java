// Plain stand-in for Forge: a TOML config spec; night-config reads and writes the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;

    private ForgeConfigSpec(Builder builder) {
        this.values = List.copyOf(builder.values);
        this.comments = Map.copyOf(builder.comments);
    }

    /**
     * Reads the file (a missing one reads as empty), corrects each value, and writes the corrected
     * file back with the spec's comments.
     */
    public void load(Path file) {
        // This rewrites the file on every load, while Forge saves only when a correction was
        // needed.
        CommentedConfig read = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        CommentedConfig corrected = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            value.correct(read.get(value.path));
            corrected.set(value.path, value.value);
        }
        comments.forEach(corrected::setComment);
        new TomlWriter().write(corrected, file, WritingMode.REPLACE);
    }

    public static final class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private String comment;

        /** Comments the next table or value. */
        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment(List.copyOf(path));
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /** A number clamped into [min, max]; a missing or non-number value takes the default. */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(pathTo(name), defaultValue, min, max));
        }

        /** A list keeping only the entries that pass the validator; a non-list takes the default. */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(
                String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(pathTo(name), raw -> raw instanceof List<?> list
                    ? (List<? extends T>) list.stream().filter(elementValidator).toList()
                    : defaultValue));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(this);
        }

        private List<String> pathTo(String name) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            takeComment(valuePath);
            return List.copyOf(valuePath);
        }

        private void takeComment(List<String> commented) {
            if (comment != null) {
                comments.put(List.copyOf(commented), comment);
                comment = null;
            }
        }

        private <V extends ConfigValue<?>> V define(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final Function<Object, T> corrector;
        private T value;

        ConfigValue(List<String> path, Function<Object, T> corrector) {
            this.path = path;
            this.corrector = corrector;
            // Forge's get throws before its config is loaded, while here it gives the default from
            // the start.
            this.value = corrector.apply(null);
        }

        /** The loaded value. */
        public T get() {
            return value;
        }

        /**
         * Forge writes a set value into the loaded config, but here it lives only in this field,
         * and the next load replaces it with the file's value.
         */
        public void set(T value) {
            this.value = value;
        }

        private void correct(Object raw) {
            value = corrector.apply(raw);
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, raw -> raw instanceof Number number
                    ? Math.max(min, Math.min(max, number.doubleValue()))
                    : defaultValue);
        }
    }
}
