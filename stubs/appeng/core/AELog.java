// Stand-in for AE2's AELog (the host).
package appeng.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AELog {
    private static final Logger LOGGER = LoggerFactory.getLogger("AE2");

    public static void debug(String format, Object... params) {
        LOGGER.debug(String.format(format, params));
    }

    public static void warn(String format, Object... params) {
        LOGGER.warn(String.format(format, params));
    }
}
