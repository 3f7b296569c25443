package unnamed;

import android.os.Looper;

/** Checks for calls that must run on the main thread. */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
