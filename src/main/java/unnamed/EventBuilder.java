package unnamed;

import android.os.Bundle;

/** The measurement copy's event factory. */
public final class EventBuilder {
    /** Answers a caller's flag query: the flag under "r" in the reply bundle. */
    public void deliverFlag(ServiceCallback callback, boolean value) {
        android.os.Bundle reply = new android.os.Bundle();
        reply.putBoolean("r", value);
        try {
            callback.onResult(reply);
        } catch (android.os.RemoteException e) {
            // the caller went away
        }
    }

    public EventData createEvent(String name, Bundle params, String origin, long timestamp, boolean fromApp) {
        return new EventData(name, params, origin, timestamp);
    }
}
