// Stand-in for AE2's ExternalStorageStrategy (the host).
package appeng.api.behaviors;

import appeng.api.storage.MEStorage;

public interface ExternalStorageStrategy {
    MEStorage createWrapper(boolean extractableOnly, Runnable injectOrExtractCallback);
}
