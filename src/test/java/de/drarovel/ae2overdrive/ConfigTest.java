/*
 * Writes a common config that turns the antimatter external storage off into a temporary game
 * directory, loads the mod from it, and expects no import, export or external storage strategy for
 * the antimatter key type, plus the notice in the captured error output.
 */
package de.drarovel.ae2overdrive;

import static org.junit.jupiter.api.Assertions.*;

import appeng.parts.automation.StackWorldBehaviors;

import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs in a JVM of its own (Surefire doesn't reuse forks): the registrations are static.
class ConfigTest {
    @Test
    void externalStorageSwitchedOffRegistersNoBusStrategy(@TempDir Path gameDir) throws IOException {
        // The config folder must exist before the file can be written into it.
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/ae2overdrive-common.toml"),
                "[antimatter]\nenableExternalStorage = false\n");
        var log = ModTest.load(gameDir);
        assertFalse(StackWorldBehaviors.IMPORT.containsKey(AntimatterKeyType.TYPE));
        assertFalse(StackWorldBehaviors.EXPORT.containsKey(AntimatterKeyType.TYPE));
        assertFalse(StackWorldBehaviors.EXTERNAL_STORAGE.containsKey(AntimatterKeyType.TYPE));
        // The log is passed as the failure message, so a failing run shows what was printed.
        assertTrue(log.contains("The external storage for the antimatter is disabled in the config."), log);
    }
}
