// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.nativeads.NativeAdEventListener (not served). Native ad events; none fire,
// as no ad loads.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdEventListener {
    void onAdClicked();
    void onLeftApplication();
    void onReturnedToApplication();
    void onImpression(com.yandex.mobile.ads.common.ImpressionData impressionData);
}
