// Stand-in for AE2's StackWorldBehaviors (the host).
package appeng.parts.automation;

import appeng.api.behaviors.ExternalStorageStrategy;
import appeng.api.behaviors.StackExportStrategy;
import appeng.api.behaviors.StackImportStrategy;
import appeng.api.stacks.AEKeyType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;

public final class StackWorldBehaviors {
    public static final Map<AEKeyType, Factory<StackImportStrategy>> IMPORT = new HashMap<>();
    public static final Map<AEKeyType, Factory<StackExportStrategy>> EXPORT = new HashMap<>();
    public static final Map<AEKeyType, Factory<ExternalStorageStrategy>> EXTERNAL_STORAGE = new HashMap<>();

    public static void registerImportStrategy(AEKeyType type, Factory<StackImportStrategy> factory) {
        IMPORT.put(type, factory);
    }

    public static void registerExportStrategy(AEKeyType type, Factory<StackExportStrategy> factory) {
        EXPORT.put(type, factory);
    }

    public static void registerExternalStorageStrategy(AEKeyType type, Factory<ExternalStorageStrategy> factory) {
        EXTERNAL_STORAGE.put(type, factory);
    }

    // fromPos is the block the bus faces, fromSide that block's side towards the bus.
    public interface Factory<S> {
        S create(ServerLevel level, BlockPos fromPos, Direction fromSide);
    }
}
