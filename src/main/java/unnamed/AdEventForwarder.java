package unnamed;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Counts a Yandex interstitial's events on its holder's tracker and clears the holder's ad once
 * it is gone (dismissed or failed to show). The kind only tells the call sites apart.
 */
public final class AdEventForwarder implements InterstitialAdEventListener {
    public final InterstitialAdHolder holder;
    public final AdConfigType adConfigType;
    public final byte kind;

    public AdEventForwarder(InterstitialAdHolder holder, AdConfigType adConfigType, byte kind) {
        this.holder = holder;
        this.adConfigType = adConfigType;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        this.holder.analytics().trackAdShowFailed();
        this.holder.ad = null;
    }

    @Override
    public void onAdDismissed() {
        this.holder.ad = null;
    }

    @Override
    public void onAdClicked() {
        this.holder.analytics().trackAdClicked();
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
        this.holder.analytics().trackAdImpression();
    }
}
