/*
 * Forwards a Yandex native ad's click and impression events to the loader's analytics tracker,
 * fetched from loader.analyticsTracker on each call and cast to AdAnalyticsTracker; leaving and
 * returning to the app record nothing.
 */
package unnamed;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

/** Counts a Yandex native ad's clicks and impressions on its loader's tracker. */
public final class AdEventHandler implements NativeAdEventListener {
    public final AdConfigType adConfigType;
    public final InterstitialLoader loader;
    public final byte kind;

    public AdEventHandler(AdConfigType adConfigType, InterstitialLoader loader, byte kind) {
        this.adConfigType = adConfigType;
        this.loader = loader;
        this.kind = kind;
    }

    /**
     * A click is counted on the same tracker as impressions, so both show under one placement.
     */
    @Override
    public void onAdClicked() {
        ((AdAnalyticsTracker) this.loader.analyticsTracker.getValue()).trackAdClicked();
    }

    /**
     * Leaving the app is not tracked.
     */
    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    /**
     * ImpressionData is not read; only the impression count goes up.
     */
    @Override
    public void onImpression(ImpressionData impressionData) {
        ((AdAnalyticsTracker) this.loader.analyticsTracker.getValue()).trackAdImpression();
    }
}
