// Stand-in for AE2's AEKeyRendering (the host).
package appeng.api.client;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import java.util.HashMap;
import java.util.Map;

public final class AEKeyRendering {
    public static final Map<AEKeyType, AEKeyRenderHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends AEKey> void register(AEKeyType type, Class<T> keyClass, AEKeyRenderHandler<T> handler) {
        HANDLERS.put(type, handler);
    }
}
