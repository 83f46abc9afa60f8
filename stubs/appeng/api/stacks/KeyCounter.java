// Stand-in for AE2's KeyCounter (the host).
package appeng.api.stacks;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyCounter {
    private final Map<AEKey, Long> amounts = new LinkedHashMap<>();

    public void add(AEKey key, long amount) {
        this.amounts.merge(key, amount, Long::sum);
    }

    public long get(AEKey key) {
        return this.amounts.getOrDefault(key, 0L);
    }
}
