package unnamed;

/**
 * Kind 27: the load callback of an interstitial request (DispatchTask kind 8). Both outcomes are
 * handed to the main thread: a loaded ad to DispatchTask kind 9, a failure to kind 10.
 */
public final class AdLoadCallbacks implements AdLoadListener {
    public final InterstitialAdLoader loader;
    public final AdConfigType config;
    public final byte kind;

    public AdLoadCallbacks(InterstitialAdLoader loader, AdConfigType config, byte kind, boolean marker) {
        this.loader = loader;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        ThreadUtils.runOnUiThread(new DispatchTask(this.config, error, this.loader, (byte) 10));
    }

    @Override
    public void onAdLoaded(Object ad) {
        ThreadUtils.runOnUiThread(new DispatchTask(this.loader, this.config, ad, (byte) 9));
    }
}
