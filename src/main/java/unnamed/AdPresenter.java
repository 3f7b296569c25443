package unnamed;

/**
 * Shows a loaded full-screen ad for a placement and runs the caller's callbacks: onShown when it
 * appears, onClosed when it is dismissed (or at once when there is nothing to show). The two flags
 * and the extra callback of the original signature are not used by any caller.
 */
public final class AdPresenter {
    private AdPresenter() {
    }

    public static void show(AdContext activity, AdConfigType adType, boolean showLoading, boolean forced,
                            ResultProvider2 onShown, Object unused, ResultProvider2 onClosed, int mask) {
        AdManager.showInterstitial(AdManager.INSTANCE, activity, adType, onShown, null, null, onClosed, 0);
    }
}
