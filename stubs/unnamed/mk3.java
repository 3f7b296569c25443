// Stand-in for the sessions SDK's subscriber registry (R8 name mk3): a is the shared instance.
// Nobody subscribes here, so b (the subscribers by name) answers an empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class mk3 {
    public static final mk3 a = new mk3();

    // The caller passes its own state machine as the continuation, so it is typed Object here.
    public Object b(Object continuation) {
        return Collections.<String, hx0>emptyMap();
    }
}
