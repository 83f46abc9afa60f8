// Stand-in for an AE2 network's storage (the host).
package appeng.me.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.MEStorage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

/**
 * One capacity is shared by all keys here, while AE2's network storage spreads keys over the
 * mounted storages by priority.
 */
public class NetworkStorage implements MEStorage {
    private final Map<AEKey, Long> stored = new HashMap<>();
    private final long capacity;

    public NetworkStorage(long capacity) {
        this.capacity = capacity;
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        long total = this.stored.values().stream().mapToLong(Long::longValue).sum();
        long inserted = Math.max(0, Math.min(amount, this.capacity - total));
        if (mode == Actionable.MODULATE && inserted > 0) this.stored.merge(what, inserted, Long::sum);
        return inserted;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        long extracted = Math.max(0, Math.min(amount, this.stored.getOrDefault(what, 0L)));
        if (mode == Actionable.MODULATE && extracted > 0) this.stored.merge(what, -extracted, Long::sum);
        return extracted;
    }

    @Override
    public Component getDescription() {
        return Component.translatable("gui.ae2.NetworkStorage");
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        this.stored.forEach((key, amount) -> {
            if (amount > 0) out.add(key, amount);
        });
    }
}
