// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.nativeads.NativeAdLoadListener (not served).
package com.yandex.mobile.ads.nativeads;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);
    void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError adRequestError);
}
