// Stand-in for NeoForge's ModConfig (the host).
package net.neoforged.fml.config;

public final class ModConfig {

    public enum Type {
        COMMON
    }
}
