/*
 * Provides a shared Handler on the main looper and a check that compares the current thread with
 * the main looper's thread for equality.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadUtil {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static final boolean isMainThread() {
        Thread current = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        mainThread.getClass();
        return ArgChecks.areEqual(current, mainThread);
    }
}
