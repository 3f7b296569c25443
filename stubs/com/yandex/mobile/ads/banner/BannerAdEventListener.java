// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.banner.BannerAdEventListener (not served). Banner events; none fire, as no
// ad loads.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
    void onAdLoaded();
    void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError adRequestError);
    void onAdClicked();
    void onLeftApplication();
    void onReturnedToApplication();
    void onImpression(com.yandex.mobile.ads.common.ImpressionData impressionData);
}
