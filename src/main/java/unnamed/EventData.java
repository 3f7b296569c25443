package unnamed;

import android.os.Bundle;

/** An analytics event: name, parameters, origin ("auto", "app"...) and time. */
public final class EventData {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
