/*
 * Holds a Handler bound to the main looper, for posting work to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
