package unnamed;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/**
 * The interstitial loader's lazy initialisers (kind 0 is the only one in use): kind 0 makes the
 * loader's analytics tracker, named after its placement once load has set one.
 */
public final class LoaderLambda implements ResultProvider2 {
    public final InterstitialAdLoader loader;
    public final byte kind;

    public LoaderLambda(InterstitialAdLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AdConfigType type = this.loader.adConfigManager;
        String name = type != null ? type.name() : "INTERSTITIAL";
        return new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
    }
}
