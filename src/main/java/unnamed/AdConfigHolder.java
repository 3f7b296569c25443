package unnamed;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/**
 * Holds one banner placement: its view, whether an ad is ready, and the load callbacks. No ad
 * SDK is bundled, so a load finds no ad: it is reported to the failure callback and the
 * placement stays empty.
 */
public final class AdConfigHolder {
    public final Application application;
    public AdConfigType adConfigManager;
    public AdConfig adConfig;
    public AdViewWrapper adView;
    public boolean ready;
    public boolean loading;
    /** Told the loaded banner, or the failure message (DispatchTask kind 1). */
    public AdCallback requestCallback;
    private AdAnalyticsTracker tracker;

    public AdConfigHolder(Application application) {
        this.application = application;
    }

    public AdAnalyticsTracker getAnalyticsTracker() {
        if (this.tracker == null) {
            String name = this.adConfigManager != null ? this.adConfigManager.name() : "BANNER";
            this.tracker = new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
        }
        return this.tracker;
    }

    /**
     * The callbacks in the order the ad wiring passes them (AdLoadAction kind 1): loaded, failed
     * (with the message; it also takes the loading placeholder out), impression, clicked, denied.
     */
    public void loadBanner(AdConfigType type, Object adSize, AdCallback onLoaded, AdCallback onFailed,
            AdCallback onImpression, AdCallback onClicked, AdCallback onDenied, Context context, String adId) {
        this.adConfigManager = type;
        this.adConfig = type.adConfig;
        getAnalyticsTracker().trackAdRequest();
        this.ready = false;
        this.loading = false;
        getAnalyticsTracker().trackAdLoadFailed();
        if (onFailed != null) {
            onFailed.complete("No ad: no ad SDK is bundled");
        }
    }

    /** Puts the banner view into the container, if one was made. */
    public void show(FrameLayout container) {
        AdViewWrapper view = this.adView;
        if (container == null || view == null) {
            return;
        }
        if (view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    public void release() {
        if (this.adView != null) {
            AdViewUtil.destroy(this.adView, "release()");
        }
        this.adView = null;
        this.ready = false;
    }
}
