// Stand-in for NeoForge's config spec.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;

public class ModConfigSpec {
    private final Config values = Config.inMemory();

    public void load(Config file) {
        values.putAll(file);
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * The comment is dropped, whereas NeoForge writes it above the next entry in the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(spec.values, path, defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec.values, path, defaultValue);
        }

        /**
         * The validator is ignored, whereas NeoForge checks each list element against it.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(path, defaultValue);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final Config values;
        private final String path;

        ConfigValue(Config values, String path, T defaultValue) {
            this.values = values;
            this.path = path;
            values.set(path, defaultValue);
        }

        public T get() {
            return values.get(path);
        }

        public void set(T value) {
            values.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Config values, String path, boolean defaultValue) {
            super(values, path, defaultValue);
        }
    }
}
