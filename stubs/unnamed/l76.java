// Stand-in for remote config's component registry (R8 name l76, RemoteConfigComponent): j its
// shared random source, k the remote config instances by namespace (none are made here).
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class l76 {
    public static final Random j = new Random();
    public static final Map k = new HashMap();

    private l76() {
    }
}
