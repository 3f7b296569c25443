package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events whose name is joined from parts (an ad's config name, its type, an outcome). */
public final class EventLogHelper {
    private EventLogHelper() {
    }

    /** Logs the event named first + separator + second + suffix, with no parameters. */
    public static void logJoinedEvent(String first, String separator, String second, String suffix, Context context) {
        FirebaseAnalytics.getInstance(context).logEvent(first + separator + second + suffix, new Bundle());
    }
}
