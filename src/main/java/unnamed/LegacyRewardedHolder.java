package unnamed;

import android.app.Application;
import android.app.Dialog;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/**
 * One rewarded placement outside the Russian-locale path: its config, the loaded ad and the
 * callbacks a show reports to. Loads go through the bundled ad SDK copy, which finds no ad here.
 */
public final class LegacyRewardedHolder {
    public Application application;
    public AdConfig adConfig;
    public AdConfigType adConfigManager;
    public dramerex.om rewardedAd;
    public Object currentAd;
    public Object loadedAd;
    public Object adEventCallback;
    public AdCallback requestCallback;
    public AdCallback failureCallback;
    public AdCallback resultCallback;
    public AdCallback resultCallback2;
    public AdCallback resultCallback3;
    public AdCallback resultCallback4;
    public Dialog dialog;
    public boolean isLoading;
    public long sessionCount = 1;
    private AdAnalyticsTracker tracker;

    public AdAnalyticsTracker getAnalyticsTracker() {
        if (this.tracker == null) {
            String name = this.adConfigManager != null ? this.adConfigManager.name() : "REWARDED";
            this.tracker = new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
        }
        return this.tracker;
    }

    public AdRequestDenialReason getLoadState() {
        return FullScreenGate.loadState(this.application, this.adConfig, this.isLoading, this.sessionCount);
    }

    /** Starts a new load for the placement; with no ad SDK it fails at once. */
    public void reload(AdConfigType configType, AdCallback onLoaded, AdCallback onFailed, Object extra) {
        this.adConfigManager = configType;
        this.requestCallback = onLoaded;
        this.failureCallback = onFailed;
        getAnalyticsTracker().trackAdRequest();
        onLoadFailed("No ad: no ad SDK is bundled");
    }

    public void onLoadFailed(String message) {
        this.isLoading = false;
        this.loadedAd = null;
        getAnalyticsTracker().trackAdLoadFailed();
        if (this.failureCallback != null) {
            this.failureCallback.complete(message);
        }
    }
}
