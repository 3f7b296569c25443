package unnamed;

import java.util.WeakHashMap;

/**
 * The screens' interstitial call: shows the placement's full-screen ad through the ad manager.
 * onDismiss runs when the ad closes; onFail is the manager's finish callback, which also runs on
 * every path that shows nothing (premium, not loaded, frequency gate).
 */
public final class InterAdHelper {
    /** Ads shown per activity, held weakly so a finished screen is not kept. */
    public static final WeakHashMap activityAds = new WeakHashMap();

    private InterAdHelper() {
    }

    /**
     * Kotlin default-argument form: bit 5 of mask (32) leaves onShow unset; the two flags are the
     * caller's loading-dialog and reload options, which the manager's own config decides here.
     */
    public static void showInterAd(AdContext activity, AdConfigType type, boolean showLoading, boolean reload,
                                   ResultProvider2 onDismiss, ResultProvider2 onShow, ResultProvider2 onFail, int mask) {
        AdManager.INSTANCE.showAd(activity, type, onDismiss, onShow, null, null, null, onFail);
    }
}
