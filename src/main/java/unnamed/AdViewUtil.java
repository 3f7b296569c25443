package unnamed;

import android.util.Log;

/** Tears down a banner view, logging which call did it. */
public final class AdViewUtil {
    private AdViewUtil() {
    }

    public static void destroy(AdViewWrapper adView, String caller) {
        Log.d("AdViewUtil", caller);
        adView.destroy();
    }
}
