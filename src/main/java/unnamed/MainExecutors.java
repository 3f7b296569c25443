package unnamed;

import android.os.Looper;

/** The executor that runs task callbacks on the main thread. */
public final class MainExecutors {
    public static final MainThreadExecutor2 main = new MainThreadExecutor2(Looper.getMainLooper());

    private MainExecutors() {
    }
}
