// Stand-in for Forge's ForgeConfigSpec: typed values with defaults, filled from a config file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public boolean isLoaded() { return loaded; }

    /** Takes each value from the file; a missing or invalid entry falls back to its default. */
    public void acceptConfig(@Nullable UnmodifiableConfig config) {
        // The whole path is one key here, where Forge splits it on dots; a bad entry just takes
        // its default and is not corrected and saved back as in Forge.
        for (ConfigValue<?> value : values) value.load(config == null ? null : config.get(List.of(value.path)));
        // A null config still counts as loaded, unlike Forge, whose isLoaded stays false without
        // one.
        loaded = true;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * Comments are dropped; Forge writes them into the config file.
         */
        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public abstract static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        abstract boolean valid(Object raw);

        @SuppressWarnings("unchecked")
        void load(@Nullable Object raw) { value = raw != null && valid(raw) ? (T) raw : defaultValue; }

        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }

        @Override boolean valid(Object raw) { return raw instanceof Boolean; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override boolean valid(Object raw) { return raw instanceof Integer i && i >= min && i <= max; }
    }
}
