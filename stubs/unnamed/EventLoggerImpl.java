// Stand-in for Firebase's analytics connector: analytics do nothing here, so events are dropped.
package unnamed;

import android.os.Bundle;

public final class EventLoggerImpl implements EventLogger {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
