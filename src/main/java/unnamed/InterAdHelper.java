package unnamed;

import java.util.WeakHashMap;

/**
 * The screens' interstitial call: shows the placement's full-screen ad through the ad manager.
 * onShown runs when the ad appears, onAdClosed when it closes, and onLoadFailed is the manager's
 * finish callback, which also runs on every path that shows nothing (premium, not loaded,
 * frequency gate).
 */
public final class InterAdHelper {
    /** Ads shown per activity, held weakly so a finished screen is not kept. */
    public static final WeakHashMap activityAds = new WeakHashMap();

    private InterAdHelper() {
    }

    /**
     * Kotlin default-argument form (the mask marks defaulted arguments); the two flags are the
     * caller's loading-screen and skip-if-already-shown options, which the placement's own config
     * decides here.
     */
    public static void showInterAd(AdContext activity, AdConfigType type, boolean showLoader, boolean skipIfAlreadyShown,
                                   ResultProvider2 onShown, ResultProvider2 onAdClosed, ResultProvider2 onLoadFailed, int mask) {
        AdManager.INSTANCE.showAd(activity, type, onAdClosed, onShown, null, null, null, onLoadFailed);
    }
}
