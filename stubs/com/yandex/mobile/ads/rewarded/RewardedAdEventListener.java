// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.rewarded.RewardedAdEventListener (not served). Rewarded ad events; none
// fire, as no ad loads.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
    void onAdShown();
    void onAdFailedToShow(com.yandex.mobile.ads.common.AdError adError);
    void onAdDismissed();
    void onAdClicked();
    void onAdImpression(com.yandex.mobile.ads.common.ImpressionData impressionData);
    void onRewarded(Reward reward);
}
