package unnamed;

import android.util.Log;

/**
 * Reports a failure to the log. Callers decide what follows (throw, or return null so the
 * fallback path runs), so reporting never throws.
 */
public final class FailureReporter {
    private static final String TAG = "FailureReporter";

    private FailureReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
