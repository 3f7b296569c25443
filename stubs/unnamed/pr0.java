package unnamed;

import java.util.List;

// Stand-in for the consent SDK's ConsentDebugSettings (built by mw6): the debug flag and test device ids.
public final class pr0 {
    public final boolean debug;
    public final List testDeviceIds;

    pr0(boolean debug, List testDeviceIds) {
        this.debug = debug;
        this.testDeviceIds = testDeviceIds;
    }
}
