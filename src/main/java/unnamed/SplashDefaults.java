package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Defaults of SplashScreenController's billing-holder form: callbacks run on the main thread. */
public final class SplashDefaults {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private SplashDefaults() {
    }
}
