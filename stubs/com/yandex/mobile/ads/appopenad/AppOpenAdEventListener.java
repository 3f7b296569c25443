// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.appopenad.AppOpenAdEventListener (not served). Full-screen ad events; none
// fire, as no ad loads.
package com.yandex.mobile.ads.appopenad;

public interface AppOpenAdEventListener {
    void onAdShown();
    void onAdFailedToShow(com.yandex.mobile.ads.common.AdError adError);
    void onAdDismissed();
    void onAdClicked();
    void onAdImpression(com.yandex.mobile.ads.common.ImpressionData impressionData);
}
