// Stand-in for AE2's GenericSlotCapacities (the host).
package appeng.api.behaviors;

import appeng.api.stacks.AEKeyType;

import java.util.HashMap;
import java.util.Map;

public final class GenericSlotCapacities {
    private static final Map<AEKeyType, Long> CAPACITIES = new HashMap<>(Map.of(AEKeyType.fluids(), 4000L));

    public static void register(AEKeyType type, long capacity) {
        CAPACITIES.put(type, capacity);
    }

    public static Map<AEKeyType, Long> getMap() {
        return CAPACITIES;
    }
}
