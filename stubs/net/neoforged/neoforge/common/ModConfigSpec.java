// Stand-in for NeoForge's ModConfigSpec (the host).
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
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) {
            this.path.add(name);
            return this;
        }

        public Builder pop() {
            this.path.remove(this.path.size() - 1);
            return this;
        }

        /**
         * Comments are dropped here; NeoForge writes them into the config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            var valuePath = new ArrayList<>(this.path);
            valuePath.add(name);
            return new BooleanValue(this.spec, valuePath, defaultValue);
        }

        public ModConfigSpec build() {
            return this.spec;
        }
    }

    // Read from the loaded file under its pushed path, else the default.
    public record BooleanValue(ModConfigSpec spec, List<String> path, boolean defaultValue) {
        public boolean get() {
            // Before a file loads this gives the default; NeoForge throws instead.
            var config = this.spec.config;
            return config == null ? this.defaultValue : config.getOrElse(this.path, this.defaultValue);
        }
    }
}
