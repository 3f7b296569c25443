package unnamed;

import android.util.Log;

/** Lottie's logger, as LottieFetchCallable calls it: debug marks carry no message and log nothing; warnings go to the log. */
public final class LottieTrace {
    private LottieTrace() {
    }

    public static void debug() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
