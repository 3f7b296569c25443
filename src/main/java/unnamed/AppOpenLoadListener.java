package unnamed;

/**
 * The load callback of an app-open request (AdLoadCallback kind 0). Both outcomes are handed to
 * the main thread: a loaded ad to AdLoadCallback kind 1, a failure to ActionSetup kind 3.
 */
public final class AppOpenLoadListener implements AdLoadListener {
    public final AppOpenHolder holder;
    public final AdConfigType config;
    public final AdCallback onLoaded;

    public AppOpenLoadListener(AppOpenHolder holder, AdConfigType config, AdCallback onLoaded) {
        this.holder = holder;
        this.config = config;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        ThreadUtils.runOnUiThread(new ActionSetup(this.holder, error, (byte) 3));
    }

    @Override
    public void onAdLoaded(Object ad) {
        ThreadUtils.runOnUiThread(new AdLoadCallback(this.config, this.holder, (dramerex.bf) ad, this.onLoaded));
    }
}
