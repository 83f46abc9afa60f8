// Stand-in for AE2's MEStorage (the host).
package appeng.api.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;

import net.minecraft.network.chat.Component;

public interface MEStorage {
    /**
     * These are abstract here, while AE2 gives insert and extract defaults that return 0.
     */
    long insert(AEKey what, long amount, Actionable mode, IActionSource source);

    long extract(AEKey what, long amount, Actionable mode, IActionSource source);

    Component getDescription();

    void getAvailableStacks(KeyCounter out);
}
