// Stand-in for NeoForge's ModContainer (the host).
package net.neoforged.fml;

import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path gameDir) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        var file = this.gameDir.resolve("config")
                .resolve(this.modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        // A missing file is not created here; NeoForge writes one with defaults.
        if (!Files.exists(file)) return;
        try (var reader = Files.newBufferedReader(file)) {
            spec.acceptConfig(new TomlParser().parse(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
