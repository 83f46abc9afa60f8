// Stand-in for AE2's RegisterPartCapabilitiesEvent (the host).
package appeng.api.parts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.ICapabilityProvider;

public class RegisterPartCapabilitiesEvent extends Event {
    private static final Map<List<Object>, ICapabilityProvider<Object, ?, ?>> PROVIDERS = new HashMap<>();

    public <T, C> void register(BlockCapability<T, C> capability, ICapabilityProvider<Object, C, T> provider,
            Class<?> partClass) {
        PROVIDERS.put(List.of(partClass, capability), provider);
    }

    // What a part exposes, as the cable bus holding it asks; null when its class registered nothing.
    @SuppressWarnings("unchecked")
    public static <T, C> T getCapability(Object part, BlockCapability<T, C> capability, C context) {
        var provider = (ICapabilityProvider<Object, C, T>) PROVIDERS.get(List.of(part.getClass(), capability));
        return provider == null ? null : provider.getCapability(part, context);
    }
}
