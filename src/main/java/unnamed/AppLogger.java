package unnamed;

import timber.log.Timber;

/**
 * The app's logger: each call hands on to Timber, whose planted trees (the events tree among them)
 * do the writing. Callers reach the one instance under several names, or the static calls.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger instance = INSTANCE;
    public static final AppLogger shared = INSTANCE;
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger log = INSTANCE;

    private AppLogger() {
    }

    public static void e(Throwable t) {
        Timber.Forest.e(t);
    }

    public static void e(String message) {
        Timber.Forest.e("%s", message);
    }

    public static void error(Throwable t) {
        e(t);
    }

    public static void error(String message) {
        e(message);
    }

    public static void error(Throwable t, String message) {
        Timber.Forest.e(t, "%s", message);
    }

    public static void warn(Throwable t, String message) {
        Timber.Forest.w(t, "%s", message);
    }

    public static void debug(String message) {
        Timber.Forest.d("%s", message);
    }
}
