// Stand-in for NeoForge's ModConfigSpec (the host): values under their pushed path, read from the loaded file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private UnmodifiableConfig config;

    public void acceptConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();

        public Builder push(String name) {
            this.path.add(name);
            return this;
        }

        public Builder pop() {
            this.path.remove(this.path.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            var valuePath = new ArrayList<>(this.path);
            valuePath.add(name);
            var value = new BooleanValue(valuePath, defaultValue);
            this.values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            var spec = new ModConfigSpec();
            this.values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private ModConfigSpec spec;

        BooleanValue(List<String> path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            var config = this.spec.config;
            return config == null ? this.defaultValue : config.getOrElse(this.path, this.defaultValue);
        }
    }
}
