package unnamed;

import android.os.Bundle;

/** The measurement copy's event factory. */
public final class EventBuilder {
    public EventData createEvent(String name, Bundle params, String origin, long timestamp, boolean fromApp) {
        return new EventData(name, params, origin, timestamp);
    }
}
