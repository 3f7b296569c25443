package unnamed;

import android.util.Log;

/**
 * Logs that an exhaustive branch (a sealed type's or an enum's) met a case it does not know.
 * Callers then fall back to their own default (null, 0, false, or drawing nothing).
 */
public final class ErrorLogger3 {
    private static final String TAG = "ErrorLogger3";

    private ErrorLogger3() {
    }

    public static void logUnexpected() {
        Log.e(TAG, "No branch matched", new IllegalStateException());
    }

    public static void fail() {
        logUnexpected();
    }

    public static void unexpectedBranch() {
        logUnexpected();
    }

    public static void reportUnexpectedCase() {
        logUnexpected();
    }

    public static void reportUnmatched() {
        logUnexpected();
    }
}
