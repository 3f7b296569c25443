package dramerex;

import android.os.Handler;
import android.os.Looper;

/**
 * The ad SDK's main-thread handler and the two banner refresh steps it posts. Without an ad SDK
 * there is no banner to refresh, so the steps do nothing.
 */
public final class g63 {
    public static final Handler i = new Handler(Looper.getMainLooper());
    public static final Runnable j = () -> { };
    public static final Runnable k = () -> { };

    private g63() {
    }
}
