package unnamed;

/**
 * The event callback an interstitial loader attaches to its loaded ad (DispatchTask kind 9). The
 * ad SDK stand-in loads no ad, so no event ever reaches it; it only ties the ad to its loader.
 */
public final class InterstitialEventCallback {
    public final InterstitialAdLoader loader;

    public InterstitialEventCallback(InterstitialAdLoader loader) {
        this.loader = loader;
    }
}
