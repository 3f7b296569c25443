package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

/**
 * One interstitial placement on the Russian-locale path: the Yandex ad, its config, the event
 * callbacks and counters. The Yandex SDK stand-in loads no ad, so loadAd leaves it empty and
 * tells the load's failure callback.
 */
public final class AdConfigManagerHolder {
    public Application application;
    public SharedPreferences prefs;
    public AdConfig adConfig;
    public AdConfigType adConfigManager;
    public InterstitialAd interstitialAd;
    public Object loadedAd;
    public long loadedAt;
    public long sessionAdCount;
    public AdCallback clickedEvent;
    public AdCallback dismissedEvent;
    public AdCallback impressionEvent;
    public AdCallback shownEvent;
    /** The load's failure callback (FullScreenLoadAction); a reload reports to it again. */
    public AdCallback failureCallback;
    /** The loading screen shown before this ad (AdManager2.showAd). */
    public Dialog dialog;
    private AdAnalyticsTracker tracker;

    public AdAnalyticsTracker getTracker() {
        if (this.tracker == null) {
            String name = this.adConfigManager != null ? this.adConfigManager.name() : "INTERSTITIAL";
            this.tracker = new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
        }
        return this.tracker;
    }

    public void resetState() {
        this.interstitialAd = null;
        this.loadedAd = null;
        this.loadedAt = 0L;
    }

    public void loadAd() {
        getTracker().trackAdRequest();
        resetState();
        getTracker().trackAdLoadFailed();
        if (this.failureCallback != null) {
            this.failureCallback.complete("No ad: no ad SDK is bundled");
        }
    }
}
