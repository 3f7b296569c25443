package unnamed;

import android.content.Context;

/**
 * Stand-in for the Firebase app initialisation the app runs at start. Firebase is not served and
 * has no backend here, so there is nothing to initialise; the app's analytics and remote config
 * go through their own stand-ins.
 */
public final class ServicesInitializer {
    private ServicesInitializer() {
    }

    public static void initialize(Context context) {
    }
}
