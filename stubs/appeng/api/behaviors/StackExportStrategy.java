// Stand-in for AE2's StackExportStrategy (the host).
package appeng.api.behaviors;

import appeng.api.config.Actionable;
import appeng.api.stacks.AEKey;

public interface StackExportStrategy {
    long transfer(StackTransferContext context, AEKey what, long amount);

    long push(AEKey what, long amount, Actionable mode);
}
