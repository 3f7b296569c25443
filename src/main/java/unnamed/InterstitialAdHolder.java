package unnamed;

import android.app.Application;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/** An interstitial load in flight: the loaded ad (none here), the loading flag and counters. */
public final class InterstitialAdHolder {
    public Application application;
    public AdConfigType adConfigManager;
    public Object ad;
    public boolean loading;
    private AdAnalyticsTracker tracker;

    public AdAnalyticsTracker analytics() {
        if (this.tracker == null) {
            String name = this.adConfigManager != null ? this.adConfigManager.name() : "INTERSTITIAL";
            this.tracker = new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
        }
        return this.tracker;
    }

    public void onLoadFailed() {
        this.loading = false;
        this.ad = null;
    }
}
