package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The app's one handler on the main thread. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
