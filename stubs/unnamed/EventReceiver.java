package unnamed;

import android.os.Bundle;

/**
 * Stands in for Firebase Crashlytics' analytics event receiver: told each analytics event (its
 * params and name) that the analytics listener passes on.
 */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
