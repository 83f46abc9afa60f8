// Stand-in for AE2's AEKeyTypes (the host).
package appeng.api.stacks;

import java.util.ArrayList;
import java.util.List;

public final class AEKeyTypes {
    public static final List<AEKeyType> REGISTERED = new ArrayList<>();

    public static void register(AEKeyType type) {
        REGISTERED.add(type);
    }
}
