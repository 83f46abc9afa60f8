/*
 * Builds the mod's config spec, which holds one boolean under the "antimatter" section. It
 * controls whether AE2 may treat the antimatter tanks and ports as external storage for buses.
 */
package de.drarovel.ae2overdrive.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class AOConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue ENABLE_EXTERNAL_STORAGE;
    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("antimatter");
        ENABLE_EXTERNAL_STORAGE = BUILDER.comment(
                "If true, AE2 can use the antimatter tanks and antimatter ports of Overdrive",
                "as external storage and can move antimatter with import and export buses.")
                .define("enableExternalStorage", true);
        BUILDER.pop();
        // build must come after every define and the matching pop; a value defined afterwards
        // would not be part of SPEC.
        SPEC = BUILDER.build();
    }

    private AOConfig() {
    }
}
